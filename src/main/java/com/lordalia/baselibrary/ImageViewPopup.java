/*
 * Builds a full-screen XPopup BasePopupView entirely in code: a ViewPager of ImageViews over
 * bgColor, with four equal-width text buttons along the bottom. Chained setters store options that
 * onCreateImplView and the page adapter read later. Each page loads its AIImageInfo URL through
 * the MyXPopupImageLoader. position follows the selected page, so the buttons report the page on
 * screen to ImageViewCallBack.
 */
package com.lordalia.baselibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lordalia.baselibrary.bean.other.AIImageInfo;
import com.lordalia.baselibrary.callback.ImageViewCallBack;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of generated AI images: the images paged on a dark background, with like,
 * set-as-background, share and save actions reported through ImageViewCallBack for the page shown.
 */
public class ImageViewPopup {

    /**
     * Called with the new index each time the pager selects a page.
     */
    public interface MyOnSrcViewUpdateListener {
        void onSrcViewUpdate(MyImageViewerPopupView popupView, int position);
    }

    public interface MyXPopupImageLoader {
        void loadImage(int position, Object uri, ImageView imageView);
    }

    /**
     * Glide.with(imageView) ties the request to the view's host, and into() replaces any earlier
     * request on that view.
     */
    public static class MySmartGlideImageLoader implements MyXPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }

    public static class MyImageViewerPopupView extends BasePopupView {
        private ImageView srcView;
        private int position;
        /**
         * Holds its own copy of the list passed to setImageUrls, so later edits to the caller's
         * list do not reach the pager.
         */
        private final List<AIImageInfo> urls = new ArrayList<>();
        private boolean isInfinite;
        private boolean isShowPlaceholder;
        /**
         * With isShowPlaceholder on, fills each page behind its image; -1 is the ARGB int
         * 0xFFFFFFFF, opaque white.
         */
        private int placeholderColor = -1;
        private int placeholderStrokeColor = -1;
        private int placeholderRadius = -1;
        private boolean isShowSaveBtn;
        private int bgColor = Color.BLACK;
        private MyOnSrcViewUpdateListener srcViewUpdateListener;
        private MyXPopupImageLoader imageLoader;
        private OnImageViewerLongPressListener longPressListener;
        private ImageViewCallBack imageViewCallBack;

        public MyImageViewerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * position is the first page shown and, after that, the page the action buttons act on.
         */
        public MyImageViewerPopupView setSrcView(ImageView srcView, int position) {
            this.srcView = srcView;
            this.position = position;
            return this;
        }

        public MyImageViewerPopupView setImageUrls(List<AIImageInfo> urls) {
            this.urls.clear();
            if (urls != null) this.urls.addAll(urls);
            return this;
        }

        public MyImageViewerPopupView isInfinite(boolean isInfinite) {
            this.isInfinite = isInfinite;
            return this;
        }

        public MyImageViewerPopupView isShowPlaceholder(boolean isShow) {
            this.isShowPlaceholder = isShow;
            return this;
        }

        public MyImageViewerPopupView setPlaceholderColor(int color) {
            this.placeholderColor = color;
            return this;
        }

        public MyImageViewerPopupView setPlaceholderStrokeColor(int color) {
            this.placeholderStrokeColor = color;
            return this;
        }

        public MyImageViewerPopupView setPlaceholderRadius(int radius) {
            this.placeholderRadius = radius;
            return this;
        }

        public MyImageViewerPopupView isShowSaveButton(boolean isShow) {
            this.isShowSaveBtn = isShow;
            return this;
        }

        public MyImageViewerPopupView setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public MyImageViewerPopupView setSrcViewUpdateListener(MyOnSrcViewUpdateListener listener) {
            this.srcViewUpdateListener = listener;
            return this;
        }

        public MyImageViewerPopupView setXPopupImageLoader(MyXPopupImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public MyImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
            this.longPressListener = listener;
            return this;
        }

        public MyImageViewerPopupView setImageViewCallBack(ImageViewCallBack callBack) {
            this.imageViewCallBack = callBack;
            return this;
        }

        @Override
        protected View onCreateImplView(ViewGroup parent) {
            FrameLayout root = new FrameLayout(getContext());
            // bgColor is read only here, when the view tree is built.
            root.setBackgroundColor(bgColor);
            root.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ViewPager pager = new ViewPager(getContext());
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // Page count comes straight from urls.
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int index) {
                    // Each page gets a new ImageView, and destroyItem drops pages that the pager
                    // lets go.
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    if (isShowPlaceholder) imageView.setBackgroundColor(placeholderColor);
                    // A tap closes the popup. A long press is consumed only when a
                    // longPressListener is set.
                    imageView.setOnClickListener(v -> dismiss());
                    imageView.setOnLongClickListener(v -> {
                        if (longPressListener != null) longPressListener.onLongPressed(MyImageViewerPopupView.this, index);
                        return longPressListener != null;
                    });
                    // With no imageLoader, the page stays blank apart from any placeholder
                    // background.
                    if (imageLoader != null) imageLoader.loadImage(index, urls.get(index).getUrl(), imageView);
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            // Set before the page-change listener is added, so the start page is not reported to
            // srcViewUpdateListener.
            pager.setCurrentItem(position);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // Keeps position in step with the pager so onAction reports the page being
                    // viewed.
                    position = index;
                    if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(MyImageViewerPopupView.this, index);
                }
            });
            root.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            LinearLayout actions = new LinearLayout(getContext());
            actions.setOrientation(LinearLayout.HORIZONTAL);
            // Labels follow the order of onAction's switch: index 0 calls onLike, 1 calls onSetBg,
            // 2 calls onShare, and 3 falls to the default, onSave.
            String[] names = {"收藏", "设为背景", "分享", "保存"};
            for (int i = 0; i < names.length; i++) {
                final int action = i;
                TextView button = new TextView(getContext());
                button.setText(names[i]);
                button.setTextColor(Color.WHITE);
                button.setGravity(Gravity.CENTER);
                // Padding is in raw pixels.
                button.setPadding(0, 36, 0, 36);
                button.setOnClickListener(v -> onAction(action));
                // Width 0 with weight 1 gives each of the four buttons a quarter of the row.
                actions.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            // Added after the pager, so the buttons draw over the images at the bottom edge.
            root.addView(actions, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return root;
        }

        private void onAction(int action) {
            // Without a callback, every button does nothing.
            if (imageViewCallBack == null) return;
            switch (action) {
                case 0:
                    imageViewCallBack.onLike(position);
                    break;
                case 1:
                    imageViewCallBack.onSetBg(position);
                    break;
                case 2:
                    imageViewCallBack.onShare(position);
                    break;
                default:
                    imageViewCallBack.onSave(position);
                    break;
            }
        }
    }
}
