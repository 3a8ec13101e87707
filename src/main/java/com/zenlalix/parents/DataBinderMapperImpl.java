/*
 * Maps Android layout resource ids and root-view tag strings to this app's data binding classes,
 * as a DataBinderMapper subclass. A layout id is first turned into a dense local id from 1 to 68
 * through INTERNAL_LAYOUT_ID_LOOKUP. That local id is then routed by range to one of two switch
 * methods, which check the root view's tag and construct the matching binding. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves binding variable ids through InnerBrLookup. collectDependencies
 * lists two further mapper instances from other packages. All tables are static, filled once in
 * static initializers, and nothing in this class writes to them afterwards.
 */
package com.zenlalix.parents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.databinding.ActivityAboutBindingImpl;
import com.zenlalix.parents.databinding.ActivityAddAfenceBindingImpl;
import com.zenlalix.parents.databinding.ActivityAddFamilyBindingImpl;
import com.zenlalix.parents.databinding.ActivityAddPhoneBindingImpl;
import com.zenlalix.parents.databinding.ActivityAddcardBindingImpl;
import com.zenlalix.parents.databinding.ActivityAddressBookBindingImpl;
import com.zenlalix.parents.databinding.ActivityAlarmAddBindingImpl;
import com.zenlalix.parents.databinding.ActivityAlarmBindingImpl;
import com.zenlalix.parents.databinding.ActivityAudioRecordBindingImpl;
import com.zenlalix.parents.databinding.ActivityChildpersonalBindingImpl;
import com.zenlalix.parents.databinding.ActivityClassBrandBindingImpl;
import com.zenlalix.parents.databinding.ActivityClassInformBindingImpl;
import com.zenlalix.parents.databinding.ActivityDynamicBindingImpl;
import com.zenlalix.parents.databinding.ActivityDynamincDetailBindingImpl;
import com.zenlalix.parents.databinding.ActivityEquipmentBindingImpl;
import com.zenlalix.parents.databinding.ActivityFamilyInfoBindingImpl;
import com.zenlalix.parents.databinding.ActivityFamilyPhoneBindingImpl;
import com.zenlalix.parents.databinding.ActivityHelpFeedbackBindingImpl;
import com.zenlalix.parents.databinding.ActivityHistoryBindingImpl;
import com.zenlalix.parents.databinding.ActivityHomeBindingImpl;
import com.zenlalix.parents.databinding.ActivityImSearchBindingImpl;
import com.zenlalix.parents.databinding.ActivityKinshipBindingImpl;
import com.zenlalix.parents.databinding.ActivityLocationIntervalBindingImpl;
import com.zenlalix.parents.databinding.ActivityMembersBindingImpl;
import com.zenlalix.parents.databinding.ActivityMessagePromptBindingImpl;
import com.zenlalix.parents.databinding.ActivityMoreBindingImpl;
import com.zenlalix.parents.databinding.ActivityMyDynamicBindingImpl;
import com.zenlalix.parents.databinding.ActivityMyQrCodeBindingImpl;
import com.zenlalix.parents.databinding.ActivityNewPasswordBindingImpl;
import com.zenlalix.parents.databinding.ActivityNicknameBindingImpl;
import com.zenlalix.parents.databinding.ActivityPayBindingImpl;
import com.zenlalix.parents.databinding.ActivityPayrecordListBindingImpl;
import com.zenlalix.parents.databinding.ActivityPersonImageBindingImpl;
import com.zenlalix.parents.databinding.ActivityPersonalBindingImpl;
import com.zenlalix.parents.databinding.ActivityQuietTimeAddBindingImpl;
import com.zenlalix.parents.databinding.ActivityQuietTimeAddInfoBindingImpl;
import com.zenlalix.parents.databinding.ActivityQuietTimeBindingImpl;
import com.zenlalix.parents.databinding.ActivityRankingDetailBindingImpl;
import com.zenlalix.parents.databinding.ActivityReleaseBindingImpl;
import com.zenlalix.parents.databinding.ActivityReleaseClassBindingImpl;
import com.zenlalix.parents.databinding.ActivityRemindBindingImpl;
import com.zenlalix.parents.databinding.ActivityRepeatBindingImpl;
import com.zenlalix.parents.databinding.ActivityRetrievePasswordBindingImpl;
import com.zenlalix.parents.databinding.ActivityScanCodeBindingImpl;
import com.zenlalix.parents.databinding.ActivitySchoolInformBindingImpl;
import com.zenlalix.parents.databinding.ActivitySettingBindingImpl;
import com.zenlalix.parents.databinding.ActivitySosrecordBindingImpl;
import com.zenlalix.parents.databinding.ActivitySpaceDetailBindingImpl;
import com.zenlalix.parents.databinding.ActivityStepNumberBindingImpl;
import com.zenlalix.parents.databinding.ActivityStudentCardBindingImpl;
import com.zenlalix.parents.databinding.ActivitySuperClassBindingImpl;
import com.zenlalix.parents.databinding.ActivitySystemMessageBindingImpl;
import com.zenlalix.parents.databinding.ActivityTimingBindingImpl;
import com.zenlalix.parents.databinding.ActivityTrackingBindingImpl;
import com.zenlalix.parents.databinding.ActivityVoiceCallBindingImpl;
import com.zenlalix.parents.databinding.ActivityVoiceCallRecordBindingImpl;
import com.zenlalix.parents.databinding.ActivityWebviewBindingImpl;
import com.zenlalix.parents.databinding.ChatActivityBindingImpl;
import com.zenlalix.parents.databinding.ContactAddActivityBindingImpl;
import com.zenlalix.parents.databinding.ContactFriendProfileActivityBindingImpl;
import com.zenlalix.parents.databinding.ContactNewFriendActivityBindingImpl;
import com.zenlalix.parents.databinding.DialogAgreementBindingImpl;
import com.zenlalix.parents.databinding.FragmentMeBindingImpl;
import com.zenlalix.parents.databinding.FragmentMessageBindingImpl;
import com.zenlalix.parents.databinding.FragmentSpaceBindingImpl;
import com.zenlalix.parents.databinding.FragmnetGrowthBindingImpl;
import com.zenlalix.parents.databinding.GroupListActivityBindingImpl;
import com.zenlalix.parents.databinding.LoginActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overridden public methods are the entry points. The private switch methods and the two
 * nested lookup classes exist only to serve them, so any layout added here must be added
 * consistently in every table described below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 68 with no gaps, in the same order as the switch cases below. The
   * value 0 is never used as a local id because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDAFENCE = 2;

  private static final int LAYOUT_ACTIVITYADDFAMILY = 3;

  private static final int LAYOUT_ACTIVITYADDPHONE = 4;

  private static final int LAYOUT_ACTIVITYADDCARD = 5;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 6;

  private static final int LAYOUT_ACTIVITYALARM = 7;

  private static final int LAYOUT_ACTIVITYALARMADD = 8;

  private static final int LAYOUT_ACTIVITYAUDIORECORD = 9;

  private static final int LAYOUT_ACTIVITYCHILDPERSONAL = 10;

  private static final int LAYOUT_ACTIVITYCLASSBRAND = 11;

  private static final int LAYOUT_ACTIVITYCLASSINFORM = 12;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 13;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAIL = 14;

  private static final int LAYOUT_ACTIVITYEQUIPMENT = 15;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 16;

  private static final int LAYOUT_ACTIVITYFAMILYPHONE = 17;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYHISTORY = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYIMSEARCH = 21;

  private static final int LAYOUT_ACTIVITYKINSHIP = 22;

  private static final int LAYOUT_ACTIVITYLOCATIONINTERVAL = 23;

  private static final int LAYOUT_ACTIVITYMEMBERS = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEPROMPT = 25;

  private static final int LAYOUT_ACTIVITYMORE = 26;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 27;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 28;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYNICKNAME = 30;

  private static final int LAYOUT_ACTIVITYPAY = 31;

  private static final int LAYOUT_ACTIVITYPAYRECORDLIST = 32;

  private static final int LAYOUT_ACTIVITYPERSONIMAGE = 33;

  private static final int LAYOUT_ACTIVITYPERSONAL = 34;

  private static final int LAYOUT_ACTIVITYQUIETTIME = 35;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADD = 36;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADDINFO = 37;

  private static final int LAYOUT_ACTIVITYRANKINGDETAIL = 38;

  private static final int LAYOUT_ACTIVITYRELEASE = 39;

  private static final int LAYOUT_ACTIVITYRELEASECLASS = 40;

  private static final int LAYOUT_ACTIVITYREMIND = 41;

  private static final int LAYOUT_ACTIVITYREPEAT = 42;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYSCANCODE = 44;

  private static final int LAYOUT_ACTIVITYSCHOOLINFORM = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSOSRECORD = 47;

  private static final int LAYOUT_ACTIVITYSPACEDETAIL = 48;

  private static final int LAYOUT_ACTIVITYSTEPNUMBER = 49;

  /**
   * Local id 50 is the last one that getDataBinder sends to internalGetViewDataBinding0, because
   * (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTCARD = 50;

  /**
   * Local id 51 is the first one sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Renumbering across this boundary means moving the matching case between the two switch methods
   * as well.
   */
  private static final int LAYOUT_ACTIVITYSUPERCLASS = 51;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 52;

  private static final int LAYOUT_ACTIVITYTIMING = 53;

  private static final int LAYOUT_ACTIVITYTRACKING = 54;

  private static final int LAYOUT_ACTIVITYVOICECALL = 55;

  private static final int LAYOUT_ACTIVITYVOICECALLRECORD = 56;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 57;

  private static final int LAYOUT_CHATACTIVITY = 58;

  private static final int LAYOUT_CONTACTADDACTIVITY = 59;

  private static final int LAYOUT_CONTACTFRIENDPROFILEACTIVITY = 60;

  private static final int LAYOUT_CONTACTNEWFRIENDACTIVITY = 61;

  private static final int LAYOUT_DIALOGAGREEMENT = 62;

  private static final int LAYOUT_FRAGMENTME = 63;

  private static final int LAYOUT_FRAGMENTMESSAGE = 64;

  private static final int LAYOUT_FRAGMENTSPACE = 65;

  private static final int LAYOUT_FRAGMNETGROWTH = 66;

  private static final int LAYOUT_GROUPLISTACTIVITY = 67;

  /**
   * This is the highest local id; it matches the capacity hint of 68 given to both lookup tables.
   * Any id up to 100 still lands in group 1, while an id of 101 or more would give group index 2,
   * which getDataBinder has no case for, so that layout would get null.
   */
  private static final int LAYOUT_LOGINACTIVITY = 68;

  /**
   * Maps an R.layout resource id (key) to the local id 1..68 (value). SparseIntArray keeps its
   * keys sorted and finds them by binary search, so lookups do not box the int keys. The capacity
   * hint equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each R.layout id is put exactly once. If two lines ever used the same key, put would keep
    // only the later value, and the earlier layout would be bound with the wrong local id. The
    // block runs once, when the class is initialised, before any getDataBinder call can read the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_afence, LAYOUT_ACTIVITYADDAFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_phone, LAYOUT_ACTIVITYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_add, LAYOUT_ACTIVITYALARMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_childpersonal, LAYOUT_ACTIVITYCHILDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_brand, LAYOUT_ACTIVITYCLASSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_inform, LAYOUT_ACTIVITYCLASSINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynaminc_detail, LAYOUT_ACTIVITYDYNAMINCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment, LAYOUT_ACTIVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_phone, LAYOUT_ACTIVITYFAMILYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_search, LAYOUT_ACTIVITYIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinship, LAYOUT_ACTIVITYKINSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_interval, LAYOUT_ACTIVITYLOCATIONINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members, LAYOUT_ACTIVITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_prompt, LAYOUT_ACTIVITYMESSAGEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payrecord_list, LAYOUT_ACTIVITYPAYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_image, LAYOUT_ACTIVITYPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiet_time, LAYOUT_ACTIVITYQUIETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiet_time_add, LAYOUT_ACTIVITYQUIETTIMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiet_time_add_info, LAYOUT_ACTIVITYQUIETTIMEADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_detail, LAYOUT_ACTIVITYRANKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_class, LAYOUT_ACTIVITYRELEASECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat, LAYOUT_ACTIVITYREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_inform, LAYOUT_ACTIVITYSCHOOLINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sosrecord, LAYOUT_ACTIVITYSOSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_detail, LAYOUT_ACTIVITYSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_number, LAYOUT_ACTIVITYSTEPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_card, LAYOUT_ACTIVITYSTUDENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_class, LAYOUT_ACTIVITYSUPERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timing, LAYOUT_ACTIVITYTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call_record, LAYOUT_ACTIVITYVOICECALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_add_activity, LAYOUT_CONTACTADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_friend_profile_activity, LAYOUT_CONTACTFRIENDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_new_friend_activity, LAYOUT_CONTACTNEWFRIENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_growth, LAYOUT_FRAGMNETGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_activity, LAYOUT_GROUPLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_home yields local id 20. A layout id that is not in the table
    // yields 0, the SparseIntArray default for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 68 pass this test; the 0 for an unknown layout skips straight to the
    // final return null, without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The tag read from the root view is later compared as a string of the form "layout/<layout
      // name>_0" in the group methods.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // at once instead of returning null, which would look like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into groups of 50 layouts per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases, which covers every local id currently defined, since the
      // largest is 68. Any other index falls out of the switch to the return null below.
      switch(index) {
        case 0: {
          // Passes the local id, not layoutId, because the group switches are keyed by the LAYOUT_
          // constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same call shape as group 0; the tag is checked inside, not here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when the computed group index has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-to-local-id lookup as the single-view overload; a layout outside the table gives
    // 0 and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws the same RuntimeException as the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which also keeps InnerLayoutIdLookup from
    // being initialised for a null argument.
    if (tag == null) {
      return 0;
    }
    // First access here triggers InnerLayoutIdLookup's static initialiser, so that map is built on
    // the first getLayoutId call rather than when this class loads. An unknown tag gives null from
    // HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing; returning tmpVal directly for a missing tag would throw
    // NullPointerException on auto-unboxing. For example, "layout/activity_home_0" returns
    // R.layout.activity_home, and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telbelio.mvplibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string for its layout and then
   * builds that layout's binding class with the given component and root view. The String literal
   * is the receiver of equals, so a tag that is not a String simply fails the match and leads to
   * the exception, never to a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case order follows the local id order; the switch is keyed by the LAYOUT_ constants, so case
    // order does not change which branch runs.
    switch(internalId) {
      case LAYOUT_ACTIVITYABOUT: {
        // The root view of activity_about must carry the tag "layout/activity_about_0"; the same
        // string is the key for this layout in InnerLayoutIdLookup, and the two must stay
        // identical.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known layout with any other tag throws, and the message includes the received tag so
        // the mismatch can be seen. No case here falls through to the next one, because each
        // branch either returns or throws.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDAFENCE: {
        if ("layout/activity_add_afence_0".equals(tag)) {
          return new ActivityAddAfenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_afence is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDFAMILY: {
        if ("layout/activity_add_family_0".equals(tag)) {
          return new ActivityAddFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDPHONE: {
        if ("layout/activity_add_phone_0".equals(tag)) {
          return new ActivityAddPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_addcard_0".equals(tag)) {
          return new ActivityAddcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSBOOK: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALARMADD: {
        if ("layout/activity_alarm_add_0".equals(tag)) {
          return new ActivityAlarmAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUDIORECORD: {
        if ("layout/activity_audio_record_0".equals(tag)) {
          return new ActivityAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHILDPERSONAL: {
        if ("layout/activity_childpersonal_0".equals(tag)) {
          return new ActivityChildpersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_childpersonal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLASSBRAND: {
        if ("layout/activity_class_brand_0".equals(tag)) {
          return new ActivityClassBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_brand is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLASSINFORM: {
        if ("layout/activity_class_inform_0".equals(tag)) {
          return new ActivityClassInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_inform is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDYNAMIC: {
        if ("layout/activity_dynamic_0".equals(tag)) {
          return new ActivityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDYNAMINCDETAIL: {
        // The tag literal, the exception text and the InnerLayoutIdLookup key all use the layout
        // name spelled as activity_dynaminc_detail; renaming the layout file means changing all
        // three together.
        if ("layout/activity_dynaminc_detail_0".equals(tag)) {
          return new ActivityDynamincDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynaminc_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEQUIPMENT: {
        if ("layout/activity_equipment_0".equals(tag)) {
          return new ActivityEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAMILYINFO: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFAMILYPHONE: {
        if ("layout/activity_family_phone_0".equals(tag)) {
          return new ActivityFamilyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ActivityHelpFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        // Local id 20, which getDataBinder routes here because (20 - 1) / 50 = 0.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMSEARCH: {
        if ("layout/activity_im_search_0".equals(tag)) {
          return new ActivityImSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYKINSHIP: {
        if ("layout/activity_kinship_0".equals(tag)) {
          return new ActivityKinshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kinship is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCATIONINTERVAL: {
        if ("layout/activity_location_interval_0".equals(tag)) {
          return new ActivityLocationIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_interval is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEMBERS: {
        if ("layout/activity_members_0".equals(tag)) {
          return new ActivityMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGEPROMPT: {
        if ("layout/activity_message_prompt_0".equals(tag)) {
          return new ActivityMessagePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_prompt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYRECORDLIST: {
        if ("layout/activity_payrecord_list_0".equals(tag)) {
          return new ActivityPayrecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payrecord_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONIMAGE: {
        if ("layout/activity_person_image_0".equals(tag)) {
          return new ActivityPersonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_image is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUIETTIME: {
        if ("layout/activity_quiet_time_0".equals(tag)) {
          return new ActivityQuietTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiet_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUIETTIMEADD: {
        if ("layout/activity_quiet_time_add_0".equals(tag)) {
          return new ActivityQuietTimeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiet_time_add is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUIETTIMEADDINFO: {
        if ("layout/activity_quiet_time_add_info_0".equals(tag)) {
          return new ActivityQuietTimeAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiet_time_add_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKINGDETAIL: {
        if ("layout/activity_ranking_detail_0".equals(tag)) {
          return new ActivityRankingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRELEASE: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRELEASECLASS: {
        if ("layout/activity_release_class_0".equals(tag)) {
          return new ActivityReleaseClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_class is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREMIND: {
        if ("layout/activity_remind_0".equals(tag)) {
          return new ActivityRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPEAT: {
        if ("layout/activity_repeat_0".equals(tag)) {
          return new ActivityRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repeat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          return new ActivityRetrievePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCHOOLINFORM: {
        if ("layout/activity_school_inform_0".equals(tag)) {
          return new ActivitySchoolInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_inform is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSOSRECORD: {
        if ("layout/activity_sosrecord_0".equals(tag)) {
          return new ActivitySosrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sosrecord is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPACEDETAIL: {
        if ("layout/activity_space_detail_0".equals(tag)) {
          return new ActivitySpaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTEPNUMBER: {
        if ("layout/activity_step_number_0".equals(tag)) {
          return new ActivityStepNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTUDENTCARD: {
        // Local id 50, the last id this method handles.
        if ("layout/activity_student_card_0".equals(tag)) {
          return new ActivityStudentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_card is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids from 1 to 50 here, and each of those has a case above that
    // returns or throws, so this line is reached only by an id outside that range.
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ACTIVITYSUPERCLASS: {
        // Local id 51, the first case of this group; its tag string matches the
        // "layout/activity_super_class_0" key in InnerLayoutIdLookup.
        if ("layout/activity_super_class_0".equals(tag)) {
          return new ActivitySuperClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_class is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTIMING: {
        if ("layout/activity_timing_0".equals(tag)) {
          return new ActivityTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timing is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRACKING: {
        if ("layout/activity_tracking_0".equals(tag)) {
          return new ActivityTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVOICECALL: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVOICECALLRECORD: {
        if ("layout/activity_voice_call_record_0".equals(tag)) {
          return new ActivityVoiceCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case LAYOUT_CHATACTIVITY: {
        // Tag strings do not always begin with "activity_": the layout name is used as it stands,
        // so here the expected tag is "layout/chat_activity_0".
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTADDACTIVITY: {
        if ("layout/contact_add_activity_0".equals(tag)) {
          return new ContactAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_add_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTFRIENDPROFILEACTIVITY: {
        if ("layout/contact_friend_profile_activity_0".equals(tag)) {
          return new ContactFriendProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_friend_profile_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTNEWFRIENDACTIVITY: {
        if ("layout/contact_new_friend_activity_0".equals(tag)) {
          return new ContactNewFriendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_new_friend_activity is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSPACE: {
        if ("layout/fragment_space_0".equals(tag)) {
          return new FragmentSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMNETGROWTH: {
        // The expected tag follows the layout name fragmnet_growth exactly, and must match the key
        // used for it in InnerLayoutIdLookup.
        if ("layout/fragmnet_growth_0".equals(tag)) {
          return new FragmnetGrowthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_growth is invalid. Received: " + tag);
      }
      case LAYOUT_GROUPLISTACTIVITY: {
        if ("layout/group_list_activity_0".equals(tag)) {
          return new GroupListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LOGINACTIVITY: {
        // Local id 68, the largest; (68 - 1) / 50 = 1 routes it to this method.
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51..68, which getDataBinder never passes here for the current
    // table.
    return null;
  }

  /**
   * Holds the tag-to-layout map in a nested class so that, under Java's class initialisation
   * rules, the map is built only when getLayoutId first reads sKeys, not when DataBinderMapperImpl
   * itself is initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings, values are R.layout ids. The capacity hint matches the 68
     * entries put below, so filling the map does not need a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key here must equal, character for character, the tag literal checked in the matching
      // switch case; otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to which layout. A repeated key would keep only the later put.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_afence_0", R.layout.activity_add_afence);
      sKeys.put("layout/activity_add_family_0", R.layout.activity_add_family);
      sKeys.put("layout/activity_add_phone_0", R.layout.activity_add_phone);
      sKeys.put("layout/activity_addcard_0", R.layout.activity_addcard);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_alarm_add_0", R.layout.activity_alarm_add);
      sKeys.put("layout/activity_audio_record_0", R.layout.activity_audio_record);
      sKeys.put("layout/activity_childpersonal_0", R.layout.activity_childpersonal);
      sKeys.put("layout/activity_class_brand_0", R.layout.activity_class_brand);
      sKeys.put("layout/activity_class_inform_0", R.layout.activity_class_inform);
      sKeys.put("layout/activity_dynamic_0", R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynaminc_detail_0", R.layout.activity_dynaminc_detail);
      sKeys.put("layout/activity_equipment_0", R.layout.activity_equipment);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_family_phone_0", R.layout.activity_family_phone);
      sKeys.put("layout/activity_help_feedback_0", R.layout.activity_help_feedback);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_im_search_0", R.layout.activity_im_search);
      sKeys.put("layout/activity_kinship_0", R.layout.activity_kinship);
      sKeys.put("layout/activity_location_interval_0", R.layout.activity_location_interval);
      sKeys.put("layout/activity_members_0", R.layout.activity_members);
      sKeys.put("layout/activity_message_prompt_0", R.layout.activity_message_prompt);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_my_dynamic_0", R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_payrecord_list_0", R.layout.activity_payrecord_list);
      sKeys.put("layout/activity_person_image_0", R.layout.activity_person_image);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_quiet_time_0", R.layout.activity_quiet_time);
      sKeys.put("layout/activity_quiet_time_add_0", R.layout.activity_quiet_time_add);
      sKeys.put("layout/activity_quiet_time_add_info_0", R.layout.activity_quiet_time_add_info);
      sKeys.put("layout/activity_ranking_detail_0", R.layout.activity_ranking_detail);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_release_class_0", R.layout.activity_release_class);
      sKeys.put("layout/activity_remind_0", R.layout.activity_remind);
      sKeys.put("layout/activity_repeat_0", R.layout.activity_repeat);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/activity_school_inform_0", R.layout.activity_school_inform);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sosrecord_0", R.layout.activity_sosrecord);
      sKeys.put("layout/activity_space_detail_0", R.layout.activity_space_detail);
      sKeys.put("layout/activity_step_number_0", R.layout.activity_step_number);
      sKeys.put("layout/activity_student_card_0", R.layout.activity_student_card);
      sKeys.put("layout/activity_super_class_0", R.layout.activity_super_class);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_timing_0", R.layout.activity_timing);
      sKeys.put("layout/activity_tracking_0", R.layout.activity_tracking);
      sKeys.put("layout/activity_voice_call_0", R.layout.activity_voice_call);
      sKeys.put("layout/activity_voice_call_record_0", R.layout.activity_voice_call_record);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/contact_add_activity_0", R.layout.contact_add_activity);
      sKeys.put("layout/contact_friend_profile_activity_0", R.layout.contact_friend_profile_activity);
      sKeys.put("layout/contact_new_friend_activity_0", R.layout.contact_new_friend_activity);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_space_0", R.layout.fragment_space);
      sKeys.put("layout/fragmnet_growth_0", R.layout.fragmnet_growth);
      sKeys.put("layout/group_list_activity_0", R.layout.group_list_activity);
      // The last of the 68 entries, one for each local id in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
    }
  }

  /**
   * Holds the binding-variable-id-to-name table read by convertBrIdToString, built on its first
   * access like InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only a hint; one entry is put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }
}
