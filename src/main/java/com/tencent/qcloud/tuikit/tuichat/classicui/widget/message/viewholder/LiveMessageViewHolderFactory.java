/*
 * Creates view holders for the live message list. It first inflates either an empty item layout or
 * the live history item layout, depending on whether the service reports that the view type needs
 * an empty group. It then tries to build, by reflection, the holder class registered for that
 * type, and falls back to a text holder. Each returned holder has the adapter set on it before it
 * is handed back.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.LiveMessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class LiveMessageViewHolderFactory {
    public static RecyclerView.ViewHolder getInstance(ViewGroup parent, ICommonMessageAdapter adapter, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        boolean isNeedEmptyViewGroup = ClassicUIService.getInstance().isNeedEmptyViewGroup(viewType);
        if (isNeedEmptyViewGroup) {
            view = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
        } else {
            view = inflater.inflate(com.tencent.qcloud.tuikit.timcommon.R.layout.item_live_history, parent, false);
        }
        RecyclerView.ViewHolder viewHolder = getViewHolder(view, viewType);
        // A null here means either no class is registered for this view type or reflection failed;
        // in both cases the plain text holder renders the row.
        if (viewHolder == null) {
            viewHolder = new LiveTextMessageHolder(view);
        }
        ((LiveMessageBaseHolder) viewHolder).setAdapter(adapter);
        return viewHolder;
    }

    private static RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        Class messageLiveViewHolderClass = ClassicUIService.getInstance().getMessageLiveViewHolderClass(viewType);
        if (messageLiveViewHolderClass != null) {
            try {
                // The registered class needs a public constructor that takes a single View. Any
                // reflection failure is only printed, and the method returns null so the caller
                // falls back.
                Constructor constructor = messageLiveViewHolderClass.getConstructor(View.class);
                return (RecyclerView.ViewHolder) constructor.newInstance(view);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
