/*
 * A RecyclerView with a three-column GridLayoutManager and a private adapter over mData, the list
 * of model strings. addLastItem and removeItem change mData and rebind the whole grid. The adapter
 * shows one extra add slot past the last model while there are fewer than nine. Every item view is
 * a square FrameLayout holding an ImageView and a TextView mark, and onBindViewHolder turns it
 * into either the add slot or a photo with its delete mark. Taps go to the Delegate, if one is
 * set, together with the live mData list.
 */
package com.belrofen.ailover.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

/**
 * Grid of picked media (three columns, at most nine): each item shows its picture with a delete
 * mark, and an add item follows the last one while there is room. Taps go to the Delegate.
 */
public class MyBGASortableNinePhotoLayout extends RecyclerView {
    /**
     * At nine or more models the add slot is left out of the item count.
     */
    private static final int MAX_ITEM_COUNT = 9;
    private final ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    /**
     * Corner radius in pixels for loaded photos; zero or less gives a plain centre crop. It is
     * read in onBindViewHolder, so a change shows only on items bound afterwards.
     */
    private int mItemCornerRadius;

    public interface Delegate {
        void onClickAddNinePhotoItem(MyBGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(MyBGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(MyBGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(MyBGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    public MyBGASortableNinePhotoLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyBGASortableNinePhotoLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBGASortableNinePhotoLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new PhotoAdapter());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setItemCornerRadius(int radius) {
        mItemCornerRadius = radius;
    }

    public void addLastItem(String model) {
        mData.add(model);
        // The whole grid is rebound because the add slot's position moves with every change.
        getAdapter().notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after the adapter is
     * next notified.
     */
    public ArrayList<String> getData() {
        return mData;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // Three models give four items, index 3 being the add slot; nine models give nine
            // items and no add slot.
            return mData.size() < MAX_ITEM_COUNT ? mData.size() + 1 : mData.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 4 dp margin on every side of each item.
            int margin = (int) (4 * getResources().getDisplayMetrics().density);
            FrameLayout item = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Measures the height with the width spec, so each cell is a square as wide as
                    // its grid column.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            // The width fills the grid column; the height given here is overridden by the square
            // measure above.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            item.setLayoutParams(lp);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The mark serves as the delete badge of a photo and as the "+" of the add slot.
            // onBindViewHolder sets every property that either role changes, because a holder can
            // be recycled from one role to the other.
            TextView mark = new TextView(parent.getContext());
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0x99000000);
            item.addView(mark, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout item = (FrameLayout) holder.itemView;
            // Children are read by index: 0 is the image and 1 the mark, in the order
            // onCreateViewHolder added them.
            ImageView image = (ImageView) item.getChildAt(0);
            TextView mark = (TextView) item.getChildAt(1);
            // The position just past the last model can only be the add slot, since getItemCount
            // adds that slot only while there is room.
            if (position == mData.size()) {
                // Cancels any photo load left on a recycled holder, so the photo cannot appear
                // later on the add slot.
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                image.setBackgroundColor(0x22888888);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mark.getLayoutParams();
                lp.width = LayoutParams.MATCH_PARENT;
                lp.height = LayoutParams.MATCH_PARENT;
                mark.setText("+");
                mark.setTextSize(32);
                mark.setTextColor(Color.GRAY);
                mark.setBackgroundColor(Color.TRANSPARENT);
                // setOnClickListener makes a view clickable even when given null, so clickable is
                // switched off afterwards. Otherwise the full-cell mark would take the taps meant
                // for the item.
                mark.setOnClickListener(null);
                mark.setClickable(false);
                item.setOnClickListener(v -> {
                    if (mDelegate != null) mDelegate.onClickAddNinePhotoItem(MyBGASortableNinePhotoLayout.this, v, holder.getBindingAdapterPosition(), mData);
                });
                return;
            }
            // Restores the small corner badge, undoing whatever the add-slot branch may have set
            // on this recycled holder.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mark.getLayoutParams();
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.height = LayoutParams.WRAP_CONTENT;
            mark.setText("×");
            mark.setTextSize(16);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0x99000000);
            image.setBackgroundColor(Color.TRANSPARENT);
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped square
            // and not on the source image.
            if (mItemCornerRadius > 0) {
                Glide.with(image).load(mData.get(position)).transform(new CenterCrop(), new RoundedCorners(mItemCornerRadius)).into(image);
            } else {
                Glide.with(image).load(mData.get(position)).centerCrop().into(image);
            }
            mark.setOnClickListener(v -> {
                // The position is read at tap time, because the bound position can be stale after
                // removeItem. Taps while a rebind is pending (NO_POSITION) are ignored.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (mDelegate != null) mDelegate.onClickDeleteNinePhotoItem(MyBGASortableNinePhotoLayout.this, v, pos, mData.get(pos), mData);
            });
            item.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (mDelegate != null) mDelegate.onClickNinePhotoItem(MyBGASortableNinePhotoLayout.this, v, pos, mData.get(pos), mData);
            });
        }
    }
}
