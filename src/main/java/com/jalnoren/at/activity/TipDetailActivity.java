/*
 * Shows a general help tip selected by title. init stores the TITLE intent extra and shows it in
 * the title bar. initView fills the text rows for the matching tip, and onClick closes the screen
 * or loads a fixed page into the web view. The generated binder sets the @Bind fields and routes
 * the listed ids to onClick. TitleActivity provides tvTitle and inflates the layout named by
 * getContentLayoutId.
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

public class TipDetailActivity extends TitleActivity {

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
     * Handles the back arrow by finishing the activity. For rows 1 to 3 and 5 to 7, it loads a
     * fixed page into wvContent_1, replacing the page shown before. tv_content_4 and tv_content_8
     * are not listed and take no clicks. An id outside the switch does nothing.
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
     * Titles with no matching case leave the rows as the layout defines them. Each string goes
     * through Html.fromHtml, so tags like <p>, <strong> and <a> become spans rather than literal
     * text.
     */
    @Override
    protected void initView() {
        // The tip title passed in the intent selects which content is shown
        switch (title) {
            // Fills tvContent through tvContent_7 in order and leaves tvContent_8 and img_content
            // untouched. The href inside each anchor string is not what a tap opens: a tap on one
            // of these rows runs onClick, which loads its own fixed page into wvContent_1.
            case "番茄时钟有什么用？":
                String html = "<html><head><title>本app是一个番茄钟工具，用于番茄工作法</title></head><body><p><strong>什么有是番茄工作法？请参考下面链接:</strong>";
                String html1 = "<p><a href=\"http://baike.baidu.com//xhtml/\">百度百科</a></p>";
                String html2 = "<p><a href=\"http://baike.baidu.com//xhtml/\">番茄工作法总结</a></p>";
                String html3 = "<p><a href=\"http://baike.baidu.com//xhtml/\">书籍</a></p>";
                String html4 = "一刻'是我个人用业余时间开发,虽然每天都要花几个小时做一刻而感到疲劳,也牺牲了陪家人的时间,不过看到'一刻'还是有小伙伴使用的,还是很开心.如果你觉的'一刻'还不错，请通过以下方式给予鼓励:";
                String html5 = "<p><a href=\"http://baike.baidu.com//xhtml/\">在安卓店铺上给予好评</a></p>";
                String html6 = "<p><a href=\"http://baike.baidu.com//xhtml/\">在知乎上给本回答点赞</a></p>";
                String html7 = "<p><a href=\"http://baike.baidu.com//xhtml/\">关注我的微博,欢迎各种吐槽</a></p>";
                tvContent.setText(Html.fromHtml(html));
                tvContent_1.setText(Html.fromHtml(html1));
                tvContent_2.setText(Html.fromHtml(html2));
                tvContent_3.setText(Html.fromHtml(html3));
                tvContent_4.setText(Html.fromHtml(html4));
                tvContent_5.setText(Html.fromHtml(html5));
                tvContent_6.setText(Html.fromHtml(html6));
                tvContent_7.setText(Html.fromHtml(html7));

                break;
            // Writes only into tvContent_1, so the other rows keep their layout text for this tip.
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
