/*
 * Connects this module's data-binding layouts to their binding classes, so the data-binding
 * runtime can build a binding object for an inflated view. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 27. getDataBinder switches on that number and checks
 * the root view's tag against the expected "layout/<name>_0" string before it constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through a HashMap kept in a nested holder class, and convertBrIdToString maps binding variable
 * ids to their names. collectDependencies hands back two further mappers, from the androidx base
 * adapters library and com.lordalia.baselibrary.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityCreateMemoryBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityCreateMemoryV2BindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityEditMemoryBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityIntimateRuleBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityIntimateSpaceBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCreateMemoryBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGiftMemoryUsedUpBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGiftMemoryV2BindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogMessageRewriteBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogRecreateReplyBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogResendAimessageBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSubjectBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSubjectNewBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogSwitchProfileBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentChatLiveDressBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemAiReplyBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemChatLiveDressBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemDialogSubjectBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemDialogSubjectNewBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemIntimateBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMempryMessageBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMempryMessageDetailBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMessageRewirteBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemProfileBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemRecreateReplyBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemSmallSubjectBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemUsePropBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static, filled once by a static initializer
 * and only read afterwards, so any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this: a lookup result of 0 means the layout is not one of the 27
   * listed here, and any result above 0 selects a switch case.
   */
  private static final int LAYOUT_ACTIVITYCREATEMEMORY = 1;

  private static final int LAYOUT_ACTIVITYCREATEMEMORYV2 = 2;

  private static final int LAYOUT_ACTIVITYEDITMEMORY = 3;

  private static final int LAYOUT_ACTIVITYINTIMATERULE = 4;

  private static final int LAYOUT_ACTIVITYINTIMATESPACE = 5;

  private static final int LAYOUT_DIALOGCREATEMEMORY = 6;

  private static final int LAYOUT_DIALOGGIFTMEMORYUSEDUP = 7;

  private static final int LAYOUT_DIALOGGIFTMEMORYV2 = 8;

  private static final int LAYOUT_DIALOGMESSAGEREWRITE = 9;

  private static final int LAYOUT_DIALOGRECREATEREPLY = 10;

  private static final int LAYOUT_DIALOGRESENDAIMESSAGE = 11;

  private static final int LAYOUT_DIALOGSUBJECT = 12;

  private static final int LAYOUT_DIALOGSUBJECTNEW = 13;

  private static final int LAYOUT_DIALOGSWITCHPROFILE = 14;

  private static final int LAYOUT_FRAGMENTCHATLIVEDRESS = 15;

  private static final int LAYOUT_ITEMAIREPLY = 16;

  private static final int LAYOUT_ITEMCHATLIVEDRESS = 17;

  private static final int LAYOUT_ITEMDIALOGSUBJECT = 18;

  private static final int LAYOUT_ITEMDIALOGSUBJECTNEW = 19;

  private static final int LAYOUT_ITEMINTIMATE = 20;

  private static final int LAYOUT_ITEMMEMPRYMESSAGE = 21;

  private static final int LAYOUT_ITEMMEMPRYMESSAGEDETAIL = 22;

  private static final int LAYOUT_ITEMMESSAGEREWIRTE = 23;

  private static final int LAYOUT_ITEMPROFILE = 24;

  private static final int LAYOUT_ITEMRECREATEREPLY = 25;

  private static final int LAYOUT_ITEMSMALLSUBJECT = 26;

  /**
   * 27 is the highest local id and also the number of layouts. The capacities of the two lookup
   * tables below are sized to match it.
   */
  private static final int LAYOUT_ITEMUSEPROP = 27;

  /**
   * Maps each R.layout resource id (key) to one of the LAYOUT_ constants above (value). With an
   * initial capacity of 27 it holds all 27 entries without growing. SparseIntArray keeps its keys
   * sorted, so the order of the puts below does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every layout needs both an entry here and a case in getDataBinder. A layout missing from
    // this table gets null from getDataBinder even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.activity_create_memory, LAYOUT_ACTIVITYCREATEMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.activity_create_memory_v2, LAYOUT_ACTIVITYCREATEMEMORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.activity_edit_memory, LAYOUT_ACTIVITYEDITMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.activity_intimate_rule, LAYOUT_ACTIVITYINTIMATERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.activity_intimate_space, LAYOUT_ACTIVITYINTIMATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_create_memory, LAYOUT_DIALOGCREATEMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_gift_memory_used_up, LAYOUT_DIALOGGIFTMEMORYUSEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_gift_memory_v2, LAYOUT_DIALOGGIFTMEMORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_message_rewrite, LAYOUT_DIALOGMESSAGEREWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_recreate_reply, LAYOUT_DIALOGRECREATEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_resend_aimessage, LAYOUT_DIALOGRESENDAIMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_subject, LAYOUT_DIALOGSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_subject_new, LAYOUT_DIALOGSUBJECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_switch_profile, LAYOUT_DIALOGSWITCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.fragment_chat_live_dress, LAYOUT_FRAGMENTCHATLIVEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_ai_reply, LAYOUT_ITEMAIREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_chat_live_dress, LAYOUT_ITEMCHATLIVEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_dialog_subject, LAYOUT_ITEMDIALOGSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_dialog_subject_new, LAYOUT_ITEMDIALOGSUBJECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_intimate, LAYOUT_ITEMINTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_mempry_message, LAYOUT_ITEMMEMPRYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_mempry_message_detail, LAYOUT_ITEMMEMPRYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_message_rewirte, LAYOUT_ITEMMESSAGEREWIRTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_recreate_reply, LAYOUT_ITEMRECREATEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_small_subject, LAYOUT_ITEMSMALLSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.qcloud.tuikit.tuichat.R.layout.item_use_prop, LAYOUT_ITEMUSEPROP);
  }

  /**
   * Returns a new list with two new mapper instances on every call, and does not cache them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalia.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes the R.layout id, finds its local id, checks the root view's tag, and returns a new
   * binding. For example, R.layout.item_profile maps to 24, which selects case LAYOUT_ITEMPROFILE;
   * a tag equal to "layout/item_profile_0" then yields a new ItemProfileBindingImpl. A layoutId
   * from outside this module maps to 0 and returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get returns its default of 0, which sends control
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. Views of other
      // layouts therefore need no tag for this method to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag is an error, not a miss, so this throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The lookup can only produce 0 or one of the 27 constants, and each constant has its own
      // case. So whenever this switch is reached, it either returns a binding or throws; it has no
      // default.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEMEMORY: {
          // The constant string is the receiver, so equals returns false instead of failing when
          // the tag is not a String. Only the "_0" variant is accepted; any other tag value for
          // this layout reaches the throw below.
          if ("layout/activity_create_memory_0".equals(tag)) {
            return new ActivityCreateMemoryBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between layout and tag shows up
          // directly in the exception text. The same pattern repeats in each case that follows.
          throw new IllegalArgumentException("The tag for activity_create_memory is invalid. Received: " + tag);
        }
        // Each case below follows the same three steps: compare the tag with the one expected
        // string for its layout, construct the matching BindingImpl on a match, and otherwise
        // throw IllegalArgumentException.
        case  LAYOUT_ACTIVITYCREATEMEMORYV2: {
          if ("layout/activity_create_memory_v2_0".equals(tag)) {
            return new ActivityCreateMemoryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_memory_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMEMORY: {
          if ("layout/activity_edit_memory_0".equals(tag)) {
            return new ActivityEditMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTIMATERULE: {
          if ("layout/activity_intimate_rule_0".equals(tag)) {
            return new ActivityIntimateRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intimate_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTIMATESPACE: {
          if ("layout/activity_intimate_space_0".equals(tag)) {
            return new ActivityIntimateSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intimate_space is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEMEMORY: {
          if ("layout/dialog_create_memory_0".equals(tag)) {
            return new DialogCreateMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTMEMORYUSEDUP: {
          if ("layout/dialog_gift_memory_used_up_0".equals(tag)) {
            return new DialogGiftMemoryUsedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_memory_used_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTMEMORYV2: {
          if ("layout/dialog_gift_memory_v2_0".equals(tag)) {
            return new DialogGiftMemoryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_memory_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEREWRITE: {
          if ("layout/dialog_message_rewrite_0".equals(tag)) {
            return new DialogMessageRewriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_rewrite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECREATEREPLY: {
          if ("layout/dialog_recreate_reply_0".equals(tag)) {
            return new DialogRecreateReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recreate_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESENDAIMESSAGE: {
          if ("layout/dialog_resend_aimessage_0".equals(tag)) {
            return new DialogResendAimessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resend_aimessage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBJECT: {
          if ("layout/dialog_subject_0".equals(tag)) {
            return new DialogSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBJECTNEW: {
          if ("layout/dialog_subject_new_0".equals(tag)) {
            return new DialogSubjectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subject_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHPROFILE: {
          if ("layout/dialog_switch_profile_0".equals(tag)) {
            return new DialogSwitchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIVEDRESS: {
          if ("layout/fragment_chat_live_dress_0".equals(tag)) {
            return new FragmentChatLiveDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_live_dress is invalid. Received: " + tag);
        }
        // The expected tag strings here must match the keys in InnerLayoutIdLookup character for
        // character, so that getLayoutId and this method agree on the same layout.
        case  LAYOUT_ITEMAIREPLY: {
          if ("layout/item_ai_reply_0".equals(tag)) {
            return new ItemAiReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIVEDRESS: {
          if ("layout/item_chat_live_dress_0".equals(tag)) {
            return new ItemChatLiveDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_live_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSUBJECT: {
          if ("layout/item_dialog_subject_0".equals(tag)) {
            return new ItemDialogSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSUBJECTNEW: {
          if ("layout/item_dialog_subject_new_0".equals(tag)) {
            return new ItemDialogSubjectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_subject_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTIMATE: {
          if ("layout/item_intimate_0".equals(tag)) {
            return new ItemIntimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intimate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMPRYMESSAGE: {
          if ("layout/item_mempry_message_0".equals(tag)) {
            return new ItemMempryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mempry_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMPRYMESSAGEDETAIL: {
          if ("layout/item_mempry_message_detail_0".equals(tag)) {
            return new ItemMempryMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mempry_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEREWIRTE: {
          if ("layout/item_message_rewirte_0".equals(tag)) {
            return new ItemMessageRewirteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_rewirte is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECREATEREPLY: {
          if ("layout/item_recreate_reply_0".equals(tag)) {
            return new ItemRecreateReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recreate_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLSUBJECT: {
          if ("layout/item_small_subject_0".equals(tag)) {
            return new ItemSmallSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_subject is invalid. Received: " + tag);
        }
        // LAYOUT_ITEMUSEPROP, the last local id (27), closes the switch. A layout added later
        // needs a constant, a lookup entry, a case here and a tag key in InnerLayoutIdLookup.
        case  LAYOUT_ITEMUSEPROP: {
          if ("layout/item_use_prop_0".equals(tag)) {
            return new ItemUsePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_use_prop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout is not one this mapper knows.
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id. For example, "layout/item_use_prop_0" yields
   * R.layout.item_use_prop. A null or unrecognised tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also avoids loading the holder class on
    // that path.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. After that, the
    // map is only read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before unboxing; unboxing a null Integer would throw NullPointerException.
    // A tag that is not in the map returns 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array.
   * For a layout of this module, it throws when the first view has no tag. In every other case it
   * also returns null, because none of the 27 layouts builds a binding from multiple roots here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so 0 again means "not this module's layout"
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name for a binding variable id. Ids other than 0 and 1 are absent, so
   * SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeping the table in a nested static class delays filling it until first use. The JVM
   * initialises a class on its first active use, so convertBrIdToString triggers the static block
   * once, in a thread-safe way.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Entry 0 maps to "_all" and entry 1 maps to "viewState". These are the only variable ids
      // this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewState");
    }
  }

  /**
   * Holds the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is filled on
   * first access to the class rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tag strings and values are R.layout ids. This is the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP, which goes from layout id to local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must be exactly the string that getDataBinder compares for the same layout. If
      // the two diverge, getLayoutId would return a layout whose binding creation then rejects
      // that tag.
      sKeys.put("layout/activity_create_memory_0", com.tencent.qcloud.tuikit.tuichat.R.layout.activity_create_memory);
      sKeys.put("layout/activity_create_memory_v2_0", com.tencent.qcloud.tuikit.tuichat.R.layout.activity_create_memory_v2);
      sKeys.put("layout/activity_edit_memory_0", com.tencent.qcloud.tuikit.tuichat.R.layout.activity_edit_memory);
      sKeys.put("layout/activity_intimate_rule_0", com.tencent.qcloud.tuikit.tuichat.R.layout.activity_intimate_rule);
      sKeys.put("layout/activity_intimate_space_0", com.tencent.qcloud.tuikit.tuichat.R.layout.activity_intimate_space);
      sKeys.put("layout/dialog_create_memory_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_create_memory);
      sKeys.put("layout/dialog_gift_memory_used_up_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_gift_memory_used_up);
      sKeys.put("layout/dialog_gift_memory_v2_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_gift_memory_v2);
      sKeys.put("layout/dialog_message_rewrite_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_message_rewrite);
      sKeys.put("layout/dialog_recreate_reply_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_recreate_reply);
      sKeys.put("layout/dialog_resend_aimessage_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_resend_aimessage);
      sKeys.put("layout/dialog_subject_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_subject);
      sKeys.put("layout/dialog_subject_new_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_subject_new);
      sKeys.put("layout/dialog_switch_profile_0", com.tencent.qcloud.tuikit.tuichat.R.layout.dialog_switch_profile);
      sKeys.put("layout/fragment_chat_live_dress_0", com.tencent.qcloud.tuikit.tuichat.R.layout.fragment_chat_live_dress);
      sKeys.put("layout/item_ai_reply_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_ai_reply);
      sKeys.put("layout/item_chat_live_dress_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_chat_live_dress);
      sKeys.put("layout/item_dialog_subject_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_dialog_subject);
      sKeys.put("layout/item_dialog_subject_new_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_dialog_subject_new);
      sKeys.put("layout/item_intimate_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_intimate);
      sKeys.put("layout/item_mempry_message_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_mempry_message);
      sKeys.put("layout/item_mempry_message_detail_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_mempry_message_detail);
      sKeys.put("layout/item_message_rewirte_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_message_rewirte);
      sKeys.put("layout/item_profile_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_profile);
      sKeys.put("layout/item_recreate_reply_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_recreate_reply);
      sKeys.put("layout/item_small_subject_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_small_subject);
      sKeys.put("layout/item_use_prop_0", com.tencent.qcloud.tuikit.tuichat.R.layout.item_use_prop);
    }
  }
}
