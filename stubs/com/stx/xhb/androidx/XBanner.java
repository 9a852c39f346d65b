// Stand-in for XBanner: a ViewPager of banner pages (an image, or the given item layout) filled by
// the XBannerAdapter, with item clicks, page-change reports and optional auto play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws no indicator dots and no tip text under the pages, unlike XBanner, which shows
 * page indicators.
 */
public class XBanner extends RelativeLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (!autoPlayAble || data.size() < 2) return;
            // Auto play in this stub runs over a finite list, so after the last page it scrolls
            // back to the first rather than looping seamlessly as XBanner does.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (layoutResId != 0) {
                    page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                } else {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    page = imageView;
                }
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, data.get(position), v, position);
                });
                container.addView(page);
                pages.put(position, page);
                bind(page, position);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                if (pages.get(position) == object) pages.remove(position);
            }
        });
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        data.clear();
        data.addAll(models);
        pages.clear();
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void loadImage(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        for (int i = 0; i < pages.size(); i++) bind(pages.valueAt(i), pages.keyAt(i));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    public void setBannerCurrentItem(int position) {
        setBannerCurrentItem(position, false);
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) removeCallbacks(autoPlay);
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlay);
        if (autoPlayAble) postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private void bind(View page, int position) {
        if (bannerAdapter != null && position < data.size()) bannerAdapter.loadBanner(this, data.get(position), page, position);
    }
}
