/*
 * Shows a ranking list that switches between today's ranking and an all-time ranking, with an
 * optional header row for the user's own entry. onResume and the choice dialog both call today()
 * or history() according to choose_which. Those methods replace mLists and the adapter and start
 * Retrofit requests, whose callbacks append server entries, set mData and ask the adapter to
 * redraw. XAdapter reads mLists, mData and choose_which directly, so those fields are the state
 * shared between loading and row binding. The title icons open the choice dialog, the share icon
 * starts a social share, and the back icon closes the screen.
 */
package com.jalnoren.at.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnoren.at.R;
import com.jalnoren.at.domain.TimeSort;
import com.jalnoren.at.domain.TodaySort;
import com.jalnoren.at.util.ApiManager;
import com.jalnoren.at.util.SpUtil;
import com.jalnoren.at.util.ToastUtil;
import com.jalnoren.at.util.UIUtil;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankActivity extends BaseActivity {

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.iv_title_right)
    ImageView iv_title_right;

    @Bind(R.id.iv_share)
    ImageView iv_share;

    @Bind(R.id.ll_title_set)
    LinearLayout ll_title_set;

    @Bind(R.id.tv_title_title)
    TextView tv_title_title;

    /**
     * Entries of the current ranking in server order. The list is replaced, not cleared, on every
     * refresh, and XAdapter reads it for both the item count and row binding.
     */
    private List<TimeSort.SortData> mLists;
    /**
     * The user's own record from today's request. While it is null no header row exists; once set,
     * it stays for later refreshes in either mode.
     */
    TodaySort.TodaySortData mData = null;
    /**
     * The adapter currently attached to mRecyclerView; callbacks call notifyDataSetChanged on
     * whatever this field holds when they run.
     */
    XAdapter adapter;

    /**
     * Kept across onResume calls, so coming back to the screen reloads the last chosen mode;
     * XAdapter also reads it to pick which header values to show.
     */
    private int choose_which = 0;//如果为0是今日排行，否则为1是历史排行

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    //刷新这个列表
    protected void today() {
        // Each refresh starts a fresh list and adapter, so entries from the other mode are not
        // mixed in. Responses only append to the list that was current when they were asked for.
        // mData is not reset here, so the header keeps its last loaded value.
        mLists = new ArrayList<>();
        // Until a response arrives, the new adapter shows only the header if mData is set, or
        // nothing otherwise.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(UIUtil.getContext()));
        adapter = new XAdapter();
        mRecyclerView.setAdapter(adapter);
        doPost1();
        tv_title_title.setText("今日排行榜");
    }

    //刷新这个列表
    protected void history() {
        mLists = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(UIUtil.getContext()));
        adapter = new XAdapter();
        mRecyclerView.setAdapter(adapter);
        doPost2();
        tv_title_title.setText("累计排行榜");
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onResume() {
        super.onResume();
        // setBackground needs API 16, which is why the method is marked for JELLY_BEAN.
        ll_title_set.setBackground(getResources().getDrawable(R.mipmap.a_27));

        // Each resume rebuilds the list from the server, so returning from another screen shows
        // fresh data rather than the previous rows.
        if (choose_which == 0) {
            today();//刷今天
        } else {
            history();//刷累计
        }
    }


    private void doPost1() {//今日排行
        // Worker ID read from shared preferences, sent as "-1" when none is stored.
        String ID = SpUtil.getString("PEOPLE_WORKID", "-1");//默认为-1
        // Keeps the first ten digits of the millisecond clock, which for current values is whole
        // seconds; for example 1700000000123 becomes 1700000000.
        String time = String.valueOf(new Date().getTime()).substring(0, 10);
        // A late answer fills the list that was current when it was asked for, not a newer one.
        final List<TimeSort.SortData> lists = mLists;
        // The list request is started only from this request's response, so if the personal
        // request fails, today's list is not loaded either and only a toast appears.
        ApiManager.getApiService().getTodaySort(time, ID).enqueue(new Callback<TodaySort>() {//个人数据
            @Override
            public void onResponse(Call<TodaySort> call, Response<TodaySort> response) {//个人数据部分
                // A new timestamp is taken here, at response time, in the same ten-digit form.
                String timep = String.valueOf(new Date().getTime()).substring(0, 10);
                //lists数据部分
                ApiManager.getApiService().getTimeSort(timep).enqueue(new Callback<TimeSort>() {
                    @Override
                    public void onResponse(Call<TimeSort> call, Response<TimeSort> response) {
                        // A missing body, as Retrofit gives for an unsuccessful HTTP status,
                        // leaves the list as it was without any message.
                        if (response.body() == null) {//暂时没有数据
                            return;
                        } else {
                            lists.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<TimeSort> call, Throwable t) {
                        ToastUtil.toastShort("排名数据网络异常");
                    }
                });
                // Only the first element of the personal data is used; a null body or empty data
                // leaves mData at its previous value.
                if (response.body() != null && !response.body().getData().isEmpty()) {
                    mData = response.body().getData().get(0);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<TodaySort> call, Throwable t) {
                ToastUtil.toastShort("个人信息获取网络异常");
            }
        });
        //添加上这个时间
        android.util.Log.e("t", Long.toString(System.currentTimeMillis()));
    }

    private void doPost2() {//累计排行
        // Unlike doPost1, this sends the full millisecond timestamp and no worker ID, and makes a
        // single request that supplies no header data.
        String time = String.valueOf(new Date().getTime());
        // Captured for the same reason as in doPost1.
        final List<TimeSort.SortData> lists = mLists;
        //lists数据部分
        ApiManager.getApiService().getKHistorySort(time).enqueue(new Callback<TimeSort>() {
            @Override
            public void onResponse(Call<TimeSort> call, Response<TimeSort> response) {
                if (response.body() != null) {
                    lists.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<TimeSort> call, Throwable t) {
                ToastUtil.toastShort("网络异常");
            }
        });
    }


    @Override
    protected void init() {//初始化
        iv_title_right.setImageResource(R.mipmap.a_4);
        iv_share.setImageResource(R.mipmap.a_5);

    }

    @Override
    protected void initView() {
        tv_title_title.setText("今日排行榜");

    }


    /**
     * The title text and the right icon lead to the same chooser; the back icon closes the
     * activity and the share icon starts sharing.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.iv_share, R.id.tv_title_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_title:
                click_fortitle();
                break;
            case R.id.iv_title_right:
                click_fortitle();
                break;
            case R.id.iv_share:
                clickforshare();
                break;
        }
    }

    private boolean is_cantouch = true;

    /**
     * Shares a fixed title, text, image and link to the WEIXIN_CIRCLE platform; the outcome is
     * reported through umShareListener.
     */
    void clickforshare() {

        UMImage image = new UMImage(this, R.mipmap.a_32);
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).withTitle("This is a SampleApp")
                .withText("to you")
                .withMedia(image)
                .withTargetUrl("https://download.example/app")
                .share();

    }

    /**
     * Reports the share outcome with a toast naming the platform; errors also log the throwable's
     * message when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            // Compares the enum constant's name, so only WEIXIN_FAVORITE gets the saved message
            // and every other platform gets the shared message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(RankActivity.this, platform + " 收藏成功啦",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RankActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(RankActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RankActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    };

    /**
     * Shows a plain list dialog; tapping an entry closes it, stores the index in choose_which and
     * reloads that ranking at once.
     */
    void click_fortitle() {//列表弹框
        is_cantouch = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(RankActivity.this);
        //创建对话框
        builder.setTitle("请选择排行");
        //设置标题
        final String[] titles = {"今日排行榜", "累计排行榜"};
        //设置子项，添加监听器
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(RankActivity.this, "选择的城市为：" + titles[which], Toast.LENGTH_SHORT).show();
                // which is the tapped item's index in titles, so 0 means today and 1 means
                // all-time, matching the checks in onResume.
                choose_which = which;//选择的哪个
                if (choose_which == 0) {//选择的今日排行
                    today();
                } else if (choose_which == 1) {//选择的历史
                    history();
                }
            }
        });
        builder.show();
        is_cantouch = true;
    }


    /**
     * A single-choice variant: tapping an option only stores it, the confirm button reloads, and
     * cancel closes without reloading, though the tapped option stays in choose_which and applies
     * at the next onResume.
     */
    void clickfortitle() {//单选弹框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //创建对话框
        builder.setTitle("请选择排行");
        //设置标题
        final String[] titles = {"今日排行榜", "累计排行榜"};
        //设置子项，添加监听器
        builder.setSingleChoiceItems(titles, 3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                choose_which = which;//选择的哪个
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//点击了确定
                if (choose_which == 0) {//选择的今日排行
                    today();
                } else if (choose_which == 1) {//选择的历史
                    history();
                }

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }


    /**
     * Position 0 is the header, built from mData, once mData is set. Later positions show mLists
     * entries shifted by one; without mData, position i shows mLists entry i.
     */
    private class XAdapter extends RecyclerView.Adapter {
        private static final int VIEW_TYPE_HEADER = 0;
        private static final int VIEW_TYPE_ITEM = 1;

        @Override
        public int getItemViewType(int position) {
            if (position == 0 && mData != null) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Header rows use item_my_rank and ranking rows use item_total_rank; both layouts must
            // hold the ids that the holders look up.
            if (viewType == VIEW_TYPE_HEADER) {
                View itemView = LayoutInflater.from(UIUtil.getContext()).inflate(R.layout.item_my_rank, parent, false);
                holder = new MyRankHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(UIUtil.getContext()).inflate(R.layout.item_total_rank, parent, false);
                holder = new TotalRankHolder(itemView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyRankHolder) {

                if (mData != null) {
                    ((MyRankHolder) holder).tvName.setText(mData.getName());
                    // The null test checks only the today rank; when it is null the header shows
                    // 暂无 in both modes, otherwise a choose_which of 1 shows the history rank.
                    if (mData.getTodayRank() != null) {//如果有排名这个玩意
                        if (choose_which == 0) {
                            ((MyRankHolder) holder).tvRank.setText(mData.getTodayRank());
                        } else {
                            ((MyRankHolder) holder).tvRank.setText(mData.getHistoryRank());

                        }
                    } else {
                        ((MyRankHolder) holder).tvRank.setText("暂无");

                    }
                    ((MyRankHolder) holder).tvPlace.setText("福建福州");
                    // Mode 0 shows today's time, and any other value shows the summed time.
                    if (choose_which == 0) {
                        ((MyRankHolder) holder).tvSumTime.setText(mData.getTime());
                    } else {

                        ((MyRankHolder) holder).tvSumTime.setText(mData.getSumTime());
                    }
                    // Female entries get the female icon and one avatar; all others get a second
                    // avatar.
                    if (mData.getSex().equals("女")) {
                        ((MyRankHolder) holder).ivSex.setImageDrawable(UIUtil.getDrawable(R.mipmap.female));
                        Glide.with(UIUtil.getContext()).load("http://cdn.duitang.com/uploads/item/201508/15/20150815120034_EKLfd.jpeg").into(((MyRankHolder) holder).civUser);
                    } else {
                        Glide.with(UIUtil.getContext()).load("http://img2.duitang.com/uploads/item/201208/17/20120817211355_LcuEs.thumb.600_0.jpeg").into(((MyRankHolder) holder).civUser);
                    }

                }
            } else {
                // Subtracting 1 skips the header row when there is one, so row 1 shows
                // mLists.get(0).
                int index = mData == null ? position : position - 1;
                TimeSort.SortData sortData = mLists.get(index);
                ((TotalRankHolder) holder).tvName.setText(sortData.getName());
                // The shown rank is the place in the server's list order, counted from 1.
                if (index >= 0) {
                    ((TotalRankHolder) holder).tvRank.setText(index + 1 + "");
                } else {
                    ((TotalRankHolder) holder).tvRank.setText("暂无");

                }
                ((TotalRankHolder) holder).tvPlace.setText("福建福州");
                ((TotalRankHolder) holder).tvSumTime.setText(sortData.getSumTime());
                android.util.Log.e("aaa", sortData.getSex());
                if (sortData.getSex().equals("女")) {
                    ((TotalRankHolder) holder).ivSex.setImageDrawable(UIUtil.getDrawable(R.mipmap.female));
                    Glide.with(UIUtil.getContext()).load("http://cdn.duitang.com/uploads/item/201508/15/20150815120034_EKLfd.jpeg").into(((TotalRankHolder) holder).civUser);
                } else {
                    ((TotalRankHolder) holder).ivSex.setImageDrawable(null);
                    Glide.with(UIUtil.getContext()).load("http://img2.duitang.com/uploads/item/201208/17/20120817211355_LcuEs.thumb.600_0.jpeg").into(((TotalRankHolder) holder).civUser);
                }
            }
        }

        /**
         * One extra item is counted for the header once mData is set; for example, 5 entries give
         * 6 items, and an empty list with mData gives just the header.
         */
        @Override
        public int getItemCount() {
            if (mData == null) {
                return mLists.size();
            } else {
                return mLists.size() + 1;
            }
        }
    }


    /**
     * Holds the views of a ranking row, looked up once when the holder is created so binding does
     * not search the layout again.
     */
    private class TotalRankHolder extends RecyclerView.ViewHolder {
        public TextView tvRank;
        public TextView tvName;
        public TextView tvPlace;
        public TextView tvSumTime;
        public ImageView ivSex;
        public ImageView civUser;

        public TotalRankHolder(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPlace = (TextView) itemView.findViewById(R.id.tv_place);
            tvSumTime = (TextView) itemView.findViewById(R.id.tv_sum_time);
            ivSex = (ImageView) itemView.findViewById(R.id.iv_sex);
            civUser = (ImageView) itemView.findViewById(R.id.civ_user);
        }
    }


    /**
     * Uses the same view ids as TotalRankHolder but reads them from the header layout; a separate
     * class lets onBindViewHolder tell the header and rows apart with instanceof.
     */
    private class MyRankHolder extends RecyclerView.ViewHolder {
        public TextView tvRank;
        public TextView tvName;
        public TextView tvPlace;
        public TextView tvSumTime;
        public ImageView ivSex;
        public ImageView civUser;

        public MyRankHolder(View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPlace = (TextView) itemView.findViewById(R.id.tv_place);
            tvSumTime = (TextView) itemView.findViewById(R.id.tv_sum_time);
            ivSex = (ImageView) itemView.findViewById(R.id.iv_sex);
            civUser = (ImageView) itemView.findViewById(R.id.civ_user);
        }
    }

}
