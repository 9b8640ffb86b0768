/*
 * Shows one help tip on a shared detail layout. init takes the tip title from the launching intent
 * and puts it in the title bar. initView picks the text for that title, and onClick handles the
 * back arrow and the link rows. The generated binder fills the @Bind fields and connects the
 * listed click ids. TitleActivity supplies tvTitle and uses getContentLayoutId for the layout.
 */
package com.jalnoren.at.activity;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;

public class TipDateDetailActivity extends TitleActivity {

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_title)
    LinearLayout ll_title;
    @Bind(R.id.tv_content_1)
    TextView tvContent_1;
    @Bind(R.id.tv_content_2)
    TextView tvContent_2;
    @Bind(R.id.tv_content_3)
    TextView tvContent_3;
    @Bind(R.id.tv_content_4)
    TextView tvContent_4;
    @Bind(R.id.tv_content_5)
    TextView tvContent_5;
    @Bind(R.id.tv_content_6)
    TextView tvContent_6;
    @Bind(R.id.tv_content_7)
    TextView tvContent_7;
    @Bind(R.id.tv_content_8)
    TextView tvContent_8;

    @Bind(R.id.img_content)
    ImageView img_content;
    @Bind(R.id.wv_content_1)
    WebView wvContent_1;


    String title;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tip_detail;
    }

    @Override
    protected void init() {
        // title is assigned only here, and initView switches on it. A missing "TITLE" extra
        // leaves it null, and a switch on a null String throws NullPointerException.
        title = getIntent().getStringExtra("TITLE");
        tvTitle.setText(title);
    }

    /**
     * Listens on the back arrow and six content rows; tv_content_4 and tv_content_8 are not
     * listed, so taps on them do nothing. Every row loads its fixed page into the one shared
     * wvContent_1, so only the page from the last tap is shown. An id not in the switch falls
     * through and does nothing.
     */
    @OnClick({R.id.iv_title_left,R.id.tv_content_1,R.id.tv_content_2,R.id.tv_content_3,R.id.tv_content_5,R.id.tv_content_6,R.id.tv_content_7})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_content_1:
                wvContent_1.loadUrl("http://blog.company.example/do/index.php/archives/400");
                break;
            case R.id.tv_content_2:
                wvContent_1.loadUrl("http://blog.person.example/s/blog_0000000000000000.html");
                break;
            case R.id.tv_content_3:
                wvContent_1.loadUrl("https://book.douban.com/subject/5916234");
                break;
            case R.id.tv_content_5:
                wvContent_1.loadUrl("https://appstore.example/cn/app/id0000000000?ls=1&mt=8");
                break;
            case R.id.tv_content_6:
                wvContent_1.loadUrl("https://qa.example/question/0/answer/0");
                break;
            case R.id.tv_content_7:
                wvContent_1.loadUrl("http://social.example/profile");
                break;
        }
    }

    /**
     * A title that matches none of the cases leaves every text view as the layout defines it.
     * Strings go through Html.fromHtml, so markup such as <br> is turned into spans and line
     * breaks rather than shown as tags.
     */
    @Override
    protected void initView() {
        // The tip title passed in the intent selects which content is shown
        switch (title) {
            case "如何查看上/下一个时段的数据？":
                String html = "<html><head><title><h6>\"番茄时间模块\", 通过左右滑动第三栏可以查看上下\"日/月/年\"的数据</h6></title></head>";
                tvContent.setText(Html.fromHtml(html));
                break;
            // Writes only into tvContent_1, which is also a click target that opens a page in
            // wvContent_1.
            case "快速改变番茄钟时长":
                String html_clock = "1. 单击分钟数字可以开启调整时间选择框<br>" +
                        "2. 上下滑动调整时间.";
                tvContent_1.setText(Html.fromHtml(html_clock));
                break;
            case "快速改变背景颜色":

                break;
            case "如何切换计时单位":

                break;
        }
    }

}
