/*
 * Declares the typed view handles of the group chat relation layout and the static entry points
 * that inflate or bind it. Each field is final and set once in the constructor, so a subclass must
 * pass in every view. The title bar is held as its own LayoutTitleViewBinding rather than as a
 * plain view. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call the ViewDataBinding helpers with
 * R.layout.activity_group_chat_relation, and the helpers return the concrete binding for that
 * layout.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityGroupChatRelationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBackground;

  @NonNull
  public final EditText etSpeakContent;

  /**
   * Binding of the included title layout. Its views are reached through this object, and the
   * implementing class forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  @NonNull
  public final ImageView ivChangeSpeaker;

  @NonNull
  public final GlideImageView ivSpeakerAvatar;

  @NonNull
  public final ListRecyclerView lvAiRelation;

  @NonNull
  public final TextView tvBackgroundCount;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvSpeakCount;

  @NonNull
  public final TextView tvSpeakerName;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 1, for the included title binding.
   */
  protected ActivityGroupChatRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBackground, EditText etSpeakContent,
      LayoutTitleViewBinding layoutTitle, ImageView ivChangeSpeaker,
      GlideImageView ivSpeakerAvatar, ListRecyclerView lvAiRelation, TextView tvBackgroundCount,
      BLTextView tvCommit, TextView tvSpeakCount, TextView tvSpeakerName) {
    // Runs before any field is assigned, because ViewDataBinding sets up the root and the observer
    // slots sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBackground = etBackground;
    this.etSpeakContent = etSpeakContent;
    this.layoutTitle = layoutTitle;
    this.ivChangeSpeaker = ivChangeSpeaker;
    this.ivSpeakerAvatar = ivSpeakerAvatar;
    this.lvAiRelation = lvAiRelation;
    this.tvBackgroundCount = tvBackgroundCount;
    this.tvCommit = tvCommit;
    this.tvSpeakCount = tvSpeakCount;
    this.tvSpeakerName = tvSpeakerName;
  }

  public static ActivityGroupChatRelationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_group_chat_relation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree, and the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind resolves R.layout.activity_group_chat_relation to this
    // layout's binding class.
    return (ActivityGroupChatRelationBinding)bind(component, view, R.layout.activity_group_chat_relation);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in a single step.
    return (ActivityGroupChatRelationBinding)inflateInternal(inflater, R.layout.activity_group_chat_relation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (ActivityGroupChatRelationBinding)inflateInternal(inflater, R.layout.activity_group_chat_relation, null, false, component);
  }
}
