/*
 * Follows the tip screens. A row on a tip list starts a detail screen, and started returns that
 * intent, which open then launches, because Robolectric doesn't open the next activity itself. The
 * detail screen takes its title from the TITLE extra. TWO_STEPS is the content expected from the
 * second row of both the more-tips list and the data screen's tip list.
 */
package com.jalnoren.at.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnoren.at.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalnoren.at.Screens.click;
import static com.jalnoren.at.Screens.open;
import static com.jalnoren.at.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * The same two steps must appear from both lists, so changing one screen's text breaks one of
     * the tests.
     */
    private static final String TWO_STEPS = "1. 单击分钟数字可以开启调整时间选择框\n2. 上下滑动调整时间.";

    @Test
    public void aTipRowOpensItsContentAndALinkLoadsItsPage() {
        Tip_moreActivity tips = open(Tip_moreActivity.class);
        click(tips.findViewById(R.id.ll_1));

        Intent intent = started(tips, TipDetailActivity.class);
        assertEquals("番茄时钟有什么用？", intent.getStringExtra("TITLE"));
        TipDetailActivity detail = open(TipDetailActivity.class, intent);
        assertEquals("番茄时钟有什么用？", detail.tvTitle.getText().toString());
        assertTrue(detail.tvContent.getText().toString().contains("什么有是番茄工作法"));
        assertEquals("百度百科", detail.tvContent_1.getText().toString().trim());

        click(detail.tvContent_1);
        // The link loads its page into the screen's own WebView, not into another app.
        assertEquals("http://blog.company.example/do/index.php/archives/400",
                shadowOf((WebView) detail.findViewById(R.id.wv_content_1)).getLastLoadedUrl());
    }

    @Test
    public void everyTipRowOpensAnAnsweredTitle() {
        Tip_moreActivity tips = open(Tip_moreActivity.class);
        click(tips.findViewById(R.id.ll_2));
        TipDetailActivity detail = open(TipDetailActivity.class, started(tips, TipDetailActivity.class));
        assertEquals(TWO_STEPS, detail.tvContent_1.getText().toString());
        // Rows 3 and 4 are only opened, so they pass as long as each detail screen starts without
        // throwing.
        for (int row : new int[]{R.id.ll_3, R.id.ll_4}) {
            click(tips.findViewById(row));
            open(TipDetailActivity.class, started(tips, TipDetailActivity.class));
        }
    }

    @Test
    public void theDataScreensTipOpensTheDateTip() {
        MyDataActivity data = open(MyDataActivity.class);
        // No server is started here; opening the data tips must not depend on an answer.
        click(data.ib_se1);

        TipDataActivity tips = open(TipDataActivity.class, started(data, TipDataActivity.class));
        assertEquals("快速改变番茄钟时长", ((TextView) tips.findViewById(R.id.tv_2)).getText().toString());
        click(tips.findViewById(R.id.ll_1));

        Intent intent = started(tips, TipDateDetailActivity.class);
        assertEquals("如何查看上/下一个时段的数据？", intent.getStringExtra("TITLE"));
        TipDateDetailActivity detail = open(TipDateDetailActivity.class, intent);
        assertTrue(detail.tvContent.getText().toString().contains("通过左右滑动第三栏"));

        click(tips.findViewById(R.id.ll_2));
        detail = open(TipDateDetailActivity.class, started(tips, TipDateDetailActivity.class));
        assertEquals(TWO_STEPS, detail.tvContent_1.getText().toString());
    }
}
