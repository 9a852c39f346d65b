/*
 * Shows the intimacy space for the user passed as "userInfo" in the intent. initView inserts the
 * user's current intimacy among the stage thresholds and stores the result in
 * intimateBannerInfoList, which the banner renderer, setText and the page listener all read by
 * position. Selecting a page swaps the title image, refreshes the neighbor labels and passes that
 * page's value to the rules adapter.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseBindActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.IntimateSpaceAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.IntimateBannerInfo;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityIntimateSpaceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲密空间
 */
public class IntimateSpaceActivity extends BaseBindActivity<ActivityIntimateSpaceBinding> {

    /**
     * Ordered stage values shown by the banner, one per page, with exactly one entry flagged
     * current.
     */
    private List<IntimateBannerInfo> intimateBannerInfoList;
    private IntimateSpaceAdapter intimateSpaceAdapter;
    private OtherUserInfo otherUserInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {


        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop);
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();

        // Callers must pass an OtherUserInfo under "userInfo", because the code below uses it
        // without a null check.
        otherUserInfo = (OtherUserInfo) getIntent().getSerializableExtra("userInfo");

        binding.pageTitleLeftIcon.setOnClickListener(v -> finish());

        binding.tvRule.setOnClickListener(v -> ActivityUtils.startActivity(IntimateRuleActivity.class));

        //临界点
        List<Integer> thresholds = new ArrayList<>();
        // Phase is a comma-separated list of integer thresholds. Zero entries are dropped, and a
        // non-integer entry makes parseInt throw NumberFormatException.
        for (String s : otherUserInfo.getIntimacy_info().getPhase().split(",")) {
            int threshold = Integer.parseInt(s);
            if (threshold != 0) {
                thresholds.add(threshold);
            }
        }

        // Finds the first threshold above the current intimacy. For example, phase
        // "0,100,500,1000" with intimacy 300 gives [100,500,1000] and index 1.
        int index = -1;
        for (int i = 0; i < thresholds.size(); i++) {
            if (thresholds.get(i) > otherUserInfo.getIntimacy()){
                index = i;
                break;
            }
        }

        // This gives [100,300,500,1000] with index 1 current. If no threshold is larger, for
        // example intimacy 1200, the value is appended as the last item. A value equal to a
        // threshold lands after it, so 500 yields [100,500,500,1000].
        if (index != -1){
            thresholds.add(index,otherUserInfo.getIntimacy());
        }else {
            thresholds.add(otherUserInfo.getIntimacy());
            index = thresholds.size() - 1;
        }

        intimateBannerInfoList = new ArrayList<>();
        for (int i = 0; i < thresholds.size(); i++) {
            int intimacy = thresholds.get(i);
            intimateBannerInfoList.add(new IntimateBannerInfo(intimacy, i == index));
        }

        binding.banner.setBannerData(R.layout.layout_intimate_view, intimateBannerInfoList);

        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView tvIntimate = view.findViewById(R.id.tv_intimate);
                // Appending an empty string turns the int into text, because setText(int) would
                // treat the number as a string resource id.
                tvIntimate.setText(intimateBannerInfoList.get(position).getIntimacy() + "");
                if (intimateBannerInfoList.get(position).isCurrent()) {
                    tvIntimate.setTextColor(Color.parseColor("#FFB6C4"));
                } else {
                    tvIntimate.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // Exactly one item is current, so this jumps the banner to it once and fills its neighbor
        // labels.
        for (int i = 0; i < intimateBannerInfoList.size(); i++) {
            if (intimateBannerInfoList.get(i).isCurrent()) {
                binding.banner.setBannerCurrentItem(i);
                setText(i);
            }
        }

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (intimateBannerInfoList.get(position).isCurrent()) {
                    binding.ivTitle.setImageResource(R.drawable.ic_now_intimate);
                } else {
                    binding.ivTitle.setImageResource(R.drawable.ic_tv_intimate);
                }
                setText(position);

                // The adapter gets the selected stage's value, not the user's actual intimacy.
                intimateSpaceAdapter.setIntimacy(intimateBannerInfoList.get(position).getIntimacy());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.ivBg.setImageUrl(otherUserInfo.getHome_photo());

        // Built with the rules and the user's real intimacy. The page listener above uses this
        // field, so it must be set before any page change.
        intimateSpaceAdapter = new IntimateSpaceAdapter(otherUserInfo.getIntimacy_info().getRule(),otherUserInfo.getIntimacy());

        binding.rvView.setAdapter(intimateSpaceAdapter);

    }

    /**
     * For [100,300,500,1000] at position 1, tvLast shows 100 and tvNext shows 500. Each label is
     * blank at its end of the list.
     */
    public void setText(int position) {
        if (position == 0) {
            binding.tvLast.setText("");
        } else {
            binding.tvLast.setText(intimateBannerInfoList.get(position - 1).getIntimacy() + "");
        }

        if (position == intimateBannerInfoList.size() - 1) {
            binding.tvNext.setText("");
        } else {
            binding.tvNext.setText(intimateBannerInfoList.get(position + 1).getIntimacy() + "");
        }

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_intimate_space;
    }

}
