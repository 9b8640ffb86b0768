/*
 * Opens the data and ranking screens while nothing answers on the proxy port, so every request
 * fails. The screens must still come up with their fixed titles and report the failure in a toast.
 * waitFor is needed because the failure arrives after open returns. Sharing works without the
 * network and is checked straight after the click.
 */
package com.jalnoren.at.activity;

import com.jalnoren.at.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * No API server answers here (the proxy port has nothing behind it), so requests fail.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    @Test
    public void theDataScreenOpensAndShowsItsNetworkError() throws Exception {
        MyDataActivity data = open(MyDataActivity.class);
        assertEquals("我的数据", data.tvTitle.getText().toString());
        // Shown even though no answer ever arrives, so this text does not depend on the server.
        assertEquals("1小时", data.todaytime.getText().toString());
        waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theRankingOpensAndShowsItsNetworkError() throws Exception {
        RankActivity rank = open(RankActivity.class);
        assertEquals("今日排行榜", rank.tv_title_title.getText().toString());
        waitFor(() -> "个人信息获取网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareGoesThroughToTheScreensListener() {
        RankActivity rank = open(RankActivity.class);
        click(rank.findViewById(R.id.iv_share));
        // The share listener answers at once with a success toast naming the target, with no
        // waiting.
        assertEquals("WEIXIN_CIRCLE 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
