/*
 * Turns raw engine notifications into typed Java objects, each built from a notification name plus
 * a JSON payload string. Three families are covered: instant messages (Message), file
 * upload/download progress and results (Storage), and group or group-list changes (Group). The
 * static canDeal predicates sort a name into a family by its prefix, and each family's constructor
 * compares the full name against the names it knows. For a known name, the constructor sets an
 * integer type code and fills only the payload object that goes with that code, so a consumer
 * reads type first and then that one field.
 */
package com.zenrimex.cloud;

import android.text.TextUtils;

import com.justalk.cloud.lemon.MtcFs2Constants;
import com.justalk.cloud.lemon.MtcFsConstants;
import com.justalk.cloud.lemon.MtcGroupConstants;
import com.justalk.cloud.lemon.MtcImConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds three non-static inner classes, so a Message, Storage or Group can only be built through
 * an existing JCImNotify instance. Their payload classes are inner classes too, and are created
 * inside the constructors.
 */
@SuppressWarnings("SpellCheckingInspection, unused")
class JCImNotify {

    /**
     * Parses one IM notification in its constructor and exposes the result as public fields.
     * Nothing changes after construction.
     */
    public class Message implements MtcImConstants {

        /**
         * Stays at its initial value when the name is unknown or null, or when the payload is not
         * valid JSON. Otherwise it holds the MESSAGE_ code of the matched branch.
         */
        public int type = MESSAGE_NONE;
        /**
         * Each branch creates at most one of these payload objects. The rest stay null, so a
         * reader must pick its field by type. Several FAIL codes all share failResult.
         */
        public Recv recvMessage;
        public List<Recv> recvMessageList;
        public SendOk sendOk;
        public SendFail sendFail;
        public RefreshOK refreshOK;
        public FailResult failResult;
        public ImRecvByPeer imRecvByPeer;
        public ImReadByPeer imReadByPeer;
        public ImDrawBack imDrawBack;

        /**
         * Compares messageNotifyType against the known notification names in order, and the first
         * match wins. The opt readers never throw, so only the JSONObject constructor can reach
         * the catch.
         */
        public Message(String messageNotifyType, String jsonString) {
            try {
                // Null or empty input is parsed as an empty object, so every opt read below
                // returns its default: 0, "" or null.
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(jsonString) ? "{}" : jsonString);
                // TextUtils.equals accepts null, so a null notification name matches no branch and
                // leaves the object empty.
                if (TextUtils.equals(messageNotifyType, "MtcImSendInfoOkNotification")) {
                    type = MESSAGE_SEND_OK;
                    sendOk = new SendOk();
                    sendOk.messageId = jsonObject.optLong("MtcImMsgIdKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImSendInfoDidFailNotification")) {
                    type = MESSAGE_SEND_FAIL;
                    sendFail = new SendFail();
                    sendFail.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImInfoDidReceiveNotification")) {
                    type = MESSAGE_RECV_MESSAGE;
                    // The single-message case and the batch case share tranferRecvMessage, so both
                    // yield the same Recv field mapping.
                    recvMessage = tranferRecvMessage(jsonObject);
                } else if (TextUtils.equals(messageNotifyType, "MtcImMsgsDidReceiveNotification")) {
                    // The list is created even when the array key is missing, so a batch
                    // notification always has a non-null recvMessageList, possibly empty.
                    type = MESSAGE_RECV_MESSAGE_LIST;
                    recvMessageList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.optJSONArray("MtcImMsgsLstKey");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject temp = jsonArray.optJSONObject(i);
                            // optJSONObject returns null for an element that is not an object,
                            // tranferRecvMessage returns null for that, and the entry is dropped.
                            // Three elements with one bad entry give a list of two.
                            Recv recv = tranferRecvMessage(temp);
                            if (recv != null) {
                                recvMessageList.add(recv);
                            }
                        }
                    }
                } else if (TextUtils.equals(messageNotifyType, "MtcImRefreshOkNotification")) {
                    // The status list is always allocated. When MtcImStatusKey is absent, the null
                    // check in the loop condition stops the loop at once and the list stays empty.
                    type = MESSAGE_REFRESH_OK;
                    refreshOK = new RefreshOK();
                    refreshOK.time = jsonObject.optLong("MtcImTimeKey");
                    refreshOK.imStatusList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.optJSONArray("MtcImStatusKey");
                    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                        JSONObject temp = jsonArray.optJSONObject(i);
                        // A non-object array element is skipped instead of adding an ImStatus full
                        // of defaults.
                        if (temp == null) {
                            continue;
                        }
                        ImStatus imStatus = new ImStatus();
                        // Each status entry is copied field by field. A missing key gives "" for
                        // strings and 0 for ids and times.
                        imStatus.imLabel = temp.optString("MtcImLabelKey");
                        imStatus.imLastMessageId = temp.optLong("MtcImLastMessageIdKey");
                        imStatus.imLastReadMessageId = temp.optLong("MtcImLastReadMessageIdKey");
                        imStatus.imLastRecvMessageId = temp.optLong("MtcImLastRecvMessageIdKey");
                        imStatus.imLastPeerReadMessageId = temp.optLong("MtcImLastPeerReadMessageIdKey");
                        imStatus.imLastMessageTime = temp.optLong("MtcImLastMessageTimeKey");
                        imStatus.imLastMessageBrief = temp.optString("MtcImLastMessageBriefKey");
                        refreshOK.imStatusList.add(imStatus);
                    }
                } else if (TextUtils.equals(messageNotifyType, "MtcImRefreshDidFailNotification")) {
                    type = MESSAGE_REFRESH_FAIL;
                    failResult = new FailResult();
                    failResult.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImRecvOkNotification")) {
                    // Success codes without payload data set only type, and every payload field
                    // stays null.
                    type = MESSAGE_FETCH_OK;
                } else if (TextUtils.equals(messageNotifyType, "MtcImRecvDidFailNotification")) {
                    type = MESSAGE_FETCH_FAIL;
                    failResult = new FailResult();
                    failResult.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImMarkRecvOkNotification")) {
                    type = MESSAGE_MARK_RECV_OK;
                } else if (TextUtils.equals(messageNotifyType, "MtcImMarkRecvDidFailNotification")) {
                    type = MESSAGE_MARK_RECV_FAIL;
                    failResult = new FailResult();
                    failResult.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImMessageMarkReceivedNotification")) {
                    // Carries the peer's receipt of a message: the conversation label and the
                    // message id it reached.
                    type = MESSAGE_RECEIVE_MARK_RECV;
                    imRecvByPeer = new ImRecvByPeer();
                    imRecvByPeer.imLabel = jsonObject.optString("MtcImLabelKey");
                    imRecvByPeer.imMessageId = jsonObject.optLong("MtcImMsgIdKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImSetReadStatusOkNotification")) {
                    type = MESSAGE_MARK_READ_OK;
                } else if (TextUtils.equals(messageNotifyType, "MtcImSetReadStatusDidFailNotification")) {
                    type = MESSAGE_MARK_READ_FAIL;
                    failResult = new FailResult();
                    failResult.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImMessageReadNotification")) {
                    type = MESSAGE_RECEIVE_MARK_READ;
                    imReadByPeer = new ImReadByPeer();
                    imReadByPeer.imLabel = jsonObject.optString("MtcImLabelKey");
                    imReadByPeer.imMessageId = jsonObject.optLong("MtcImMsgIdKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImSystemDidReceiveNotification")) {
                    // A system message fills only messageId and uid of a fresh Recv. All other
                    // Recv fields keep their Java defaults, such as null content and category 0.
                    type = MESSAGE_RECV_SYSTEM_MESSAGE;
                    recvMessage = new Recv();
                    recvMessage.messageId = jsonObject.optLong("MtcImMsgIdKey");
                    recvMessage.uid = jsonObject.optString("MtcImSenderUidKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImDrawbackOkNotification")) {
                    type = MESSAGE_DRAW_BACK_OK;
                } else if (TextUtils.equals(messageNotifyType, "MtcImDrawbackDidFailNotification")) {
                    type = MESSAGE_DRAW_BACK_FAIL;
                    failResult = new FailResult();
                    failResult.reason = jsonObject.optString("MtcImReasonKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcImDrawbackDidReceiveNotification")) {
                    type = MESSAGE_RECV_DRAW_BACK_MESSAGE;
                    imDrawBack = new ImDrawBack();
                    // The sender URI is converted through the engine singleton, so the engine must
                    // be available when a recall notification is parsed.
                    imDrawBack.userId = MtcEngine.getInstance().userUriToUserId(jsonObject.optString("MtcImUserUriKey"));
                    imDrawBack.messageContent = jsonObject.optString("MtcImInfoContentKey");
                    imDrawBack.time = jsonObject.optLong("MtcImTimeKey");
                    imDrawBack.messageType = jsonObject.optString("MtcImMsgTypeKey");
                    imDrawBack.category = jsonObject.optInt("MtcImCategoryKey");
                    // groupId is set only when the category is 2, and the label is kept in
                    // messageLabel either way. Category 2 with label "g1" gives groupId "g1",
                    // while category 1 gives groupId null.
                    imDrawBack.groupId = imDrawBack.category == 2 ? jsonObject.optString("MtcImLabelKey") : null;
                    imDrawBack.messageLabel = jsonObject.optString("MtcImLabelKey");
                    imDrawBack.messageId = jsonObject.optLong("MtcImMsgIdKey");
                    imDrawBack.drawBackMessageId = jsonObject.optLong("MtcImDrawbackMsgIdKey");
                    imDrawBack.senderUid = jsonObject.optString("MtcImSenderUidKey");

                    // The withdraw marker lives in a nested parameters object. When that object is
                    // absent, withdraw stays null.
                    JSONObject parameters = jsonObject.optJSONObject("MtcImParametersKey");
                    if (parameters != null) {
                        imDrawBack.withdraw = parameters.optString("Withdraw");
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only printed. The object returns with its initial type and no
                // payload, so callers get no exception.
                e.printStackTrace();
            }
        }

        /**
         * Maps one message JSON object to a Recv, or returns null for a null input so that batch
         * callers can skip it. The group id, remind list and at-me flag are derived here, and
         * every other field is a direct opt read.
         */
        private Recv tranferRecvMessage(JSONObject temp) {
            if (temp != null) {
                Recv recv = new Recv();
                // Converts the sender URI to a user id through the engine singleton. Every
                // non-null entry of a batch makes this call.
                recv.userId = MtcEngine.getInstance().userUriToUserId(temp.optString("MtcImUserUriKey"));
                recv.messageContent = temp.optString("MtcImInfoContentKey");
                recv.time = temp.optLong("MtcImTimeKey");
                recv.displayName = temp.optString("MtcImDisplayNameKey");
                recv.messageType = temp.optString("MtcImInfoTypeKey");
                recv.imMsgType = temp.optString("MtcImMsgTypeKey");
                recv.messageInfo = temp.optString("MtcImUserDataKey");
                recv.category = temp.optInt("MtcImCategoryKey");
                // Follows the same rule as for recall notifications. Only category 2 copies the
                // label into groupId, and every other category leaves groupId null.
                recv.groupId = recv.category == 2 ? temp.optString("MtcImLabelKey") : null;
                recv.messageLabel = temp.optString("MtcImLabelKey");
                recv.messageId = temp.optLong("MtcImMsgIdKey");
                recv.uid = temp.optString("MtcImSenderUidKey");
                recv.drawBackMessageId = temp.optLong("MtcImDrawbackMsgIdKey");

                // The Remind parameter drives the @-mention fields. When it is missing or empty,
                // atAll stays false and atUidList stays null.
                JSONObject parameters = temp.optJSONObject("MtcImParametersKey");
                if (parameters != null) {
                    String remind = parameters.optString("Remind");
                    if (!TextUtils.isEmpty(remind)) {
                        // The exact value "All" marks a mention of everyone, and no uid list is
                        // built in that case.
                        if (TextUtils.equals(remind, "All")) {
                            recv.atAll = true;
                        } else {
                            recv.atAll = false;
                            // Any other value is read as uids joined by ';'. "u1;u2" gives
                            // ["u1","u2"], and Arrays.asList returns a fixed-size list over that
                            // array, so add and remove throw.
                            String[] uidList = remind.split(";");
                            if (uidList != null) {
                                recv.atUidList = Arrays.asList(uidList);
                            }
                        }
                    }
                }
                // atMe is read from the top-level message object, not from the parameters. It
                // defaults to false when the key is missing.
                recv.atMe = temp.optBoolean("MtcImIsAtedKey", false);

                return recv;
            }
            return null;
        }

        /**
         * A received chat message. Fields are filled by tranferRecvMessage, or only partly by the
         * system-message branch.
         */
        public class Recv {
            public String uid;
            public String userId;
            public String messageContent;
            public long time;
            public String displayName;
            public String messageType;
            public String imMsgType;
            public String messageInfo;
            public int category;
            public String groupId;
            public String messageLabel;
            public long messageId;
            public long drawBackMessageId; // 已撤回消息id
            public boolean atAll;
            public List<String> atUidList;
            public boolean atMe;
        }

        /**
         * Carries the server id of the message that was sent.
         */
        public class SendOk {
            public long messageId;
        }

        /**
         * A recall event. It mirrors Recv's mapping for the sender, category and label, and adds
         * the withdraw marker and the uid of the person who recalled.
         */
        public class ImDrawBack {
            public String userId;
            public String messageContent;
            public long time;
            public String messageType;
            public int category;
            public String groupId;
            public String messageLabel;
            public long messageId;
            public long drawBackMessageId; // 已撤回消息id
            public String withdraw; // 撤回表明符
            public String senderUid; // 撤回人uid
        }

        public class SendFail {
            public String reason;
        }

        /**
         * A refresh result: the server time, plus one ImStatus per conversation entry that parsed
         * as an object.
         */
        public class RefreshOK {
            public long time;
            public List<ImStatus> imStatusList;
        }

        /**
         * Shared by the refresh, fetch, mark-received, mark-read and recall failure codes. It
         * holds only the raw reason string.
         */
        public class FailResult {
            public String reason;
        }

        /**
         * Tells that the peer received messages in the labelled conversation, up to imMessageId.
         */
        public class ImRecvByPeer {
            public String imLabel;
            public long imMessageId;
        }

        /**
         * Same shape as ImRecvByPeer, but it reports the peer's read position.
         */
        public class ImReadByPeer {
            public String imLabel;
            public long imMessageId;
        }

        /**
         * Per-conversation counters from a refresh. The ids are longs, and missing keys read as 0.
         */
        public class ImStatus {
            public String imLabel;
            public long imLastMessageId;
            public long imLastRecvMessageId;
            public long imLastReadMessageId;
            public long imLastPeerReadMessageId;
            public long imLastMessageTime;
            public String imLastMessageBrief;
        }
    }

    /**
     * Parses one file-transfer notification. Upload and download names are checked in two separate
     * if chains, and they share the progress payload and code.
     */
    @SuppressWarnings("SpellCheckingInspection, unused")
    public class Storage implements MtcFs2Constants, MtcFsConstants {

        /**
         * Stays at the initial code for unknown names or bad JSON. Otherwise it holds the STORAGE_
         * code set by the last matching branch.
         */
        public int type = STORAGE_NONE;
        public Progress storageProgress;
        public SendOk sendOk;
        public SendFail sendFail;
        public RecvOk recvOk;
        public RecvFail recvFail;

        /**
         * Null or empty JSON becomes "{}", just as in Message, so a known name with no payload
         * still sets type with zeroed fields.
         */
        public Storage(String messageNotifyType, String jsonString) {
            try {
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(jsonString) ? "{}" : jsonString);
                // upload
                if (TextUtils.equals(messageNotifyType, "MtcFs2UploadProgressNotification")) {
                    // Upload progress reads the percentage and the byte offsets as ints. A missing
                    // key gives 0.
                    type = STORAGE_PROGRESS;
                    storageProgress = new Progress();
                    storageProgress.progress = jsonObject.optInt("MtcFsProgressKey");
                    storageProgress.transferSize = jsonObject.optInt("MtcFsCurrentOffsetKey");
                    storageProgress.totalSize = jsonObject.optInt("MtcFsEndOffsetKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcFs2UploadOkNotification")) {
                    type = STORAGE_SEND_OK;
                    sendOk = new SendOk();
                    sendOk.uri = jsonObject.optString("MtcFsLinkUriKey");
                    // The uri field receives the link the server returns for the uploaded file.
                    sendOk.fileSize = jsonObject.optInt("MtcFsFileSizeKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcFs2UploadDidFailNotification")) {
                    type = STORAGE_SEND_FAIL;
                    sendFail = new SendFail();
                    // The failure reason is an integer under ReasonCode, unlike the string reasons
                    // in Message.
                    sendFail.statusCode = jsonObject.optInt("ReasonCode");
                }
                // download
                if (TextUtils.equals(messageNotifyType, "MtcFs2DownloadProgressNotification")) {
                    // This chain is not joined to the upload chain by else, so it is always tested
                    // too. Because the notification names differ, at most one branch across both
                    // chains matches.
                    type = STORAGE_PROGRESS;
                    storageProgress = new Progress();
                    storageProgress.progress = jsonObject.optInt("MtcFsProgressKey");
                    storageProgress.transferSize = jsonObject.optInt("MtcFsCurrentOffsetKey");
                    storageProgress.totalSize = jsonObject.optInt("MtcFsEndOffsetKey");
                } else if (TextUtils.equals(messageNotifyType, "MtcFs2DownloadOkNotification")) {
                    type = STORAGE_RECV_OK;
                    // A finished download carries no data, but recvOk is still created so the
                    // field is non-null for this code.
                    recvOk = new RecvOk();
                } else if (TextUtils.equals(messageNotifyType, "MtcFs2DownloadDidFailNotification")) {
                    type = STORAGE_RECV_FAIL;
                    recvFail = new RecvFail();
                    recvFail.statusCode = jsonObject.optInt("ReasonCode");
                }
            } catch (JSONException e) {
                // Parse errors are printed and swallowed. type keeps its initial value.
                e.printStackTrace();
            }
        }

        /**
         * Filled the same way for uploads and downloads. The direction can only be told from the
         * notification name, not from this object.
         */
        public class Progress {
            public int progress;
            public int transferSize;
            public int totalSize;
        }

        /**
         * Upload result: the link and the file size. It is separate from Message.SendOk, though
         * the name is the same.
         */
        public class SendOk {
            public String uri;
            public int fileSize;
        }

        public class SendFail {
            public int statusCode;
        }

        /**
         * Empty marker that exists only so recvOk is non-null on success.
         */
        public class RecvOk {
        }

        public class RecvFail {
            public int statusCode;
        }
    }

    /**
     * Parses one group notification into a GROUP_TYPE_ code and a payload. RidType separates
     * events about a single group's details and members (0) from events about the user's list of
     * groups (any other value).
     */
    class Group implements MtcGroupConstants {
        /**
         * Left at the initial code when the JSON is null or unparsable, when the name is unknown,
         * or when a dissolve notification has a non-zero RidType.
         */
        int type = GROUP_TYPE_NONE;
        CreateOk createOk;
        FetchGroupOk fetchGroupOk;
        CreateFail createFail;
        FetchGroupFail fetchGroupFail;
        FetchGroupInfoOk fetchGroupInfoOk;
        FetchGroupInfoFail fetchGroupInfoFail;
        DissolveFail dissolveFail;
        LeaveOk leaveOk;
        LeaveFail leaveFail;
        DissolveOk dissolveOk;
        GroupInfoChange groupInfoChange;
        GroupListChange groupListChange;
        DealMembersFail dealMembersFail;
        ChangeGroupPropFail changeGroupPropFail;
        DealMembersOk dealMembersOk;
        ChangeGroupPropOk changeGroupPropOk;
        GroupRefuseFail groupRefuseFail;
        GroupRecvApply groupRecvApply;
        GroupCommentFail groupCommentFail;
        GroupSetDndFail groupSetDndFail;

        /**
         * Unlike Message and Storage, a null or empty string gets no "{}" default. Null skips
         * parsing, an empty string fails to parse, and both return early with no payload.
         */
        Group(String messageNotifyType, String jsonString) {
            JSONObject jsonObject = null;
            try {
                // Null input leaves jsonObject null, and the check after the catch then returns
                // early.
                if (jsonString != null) {
                    jsonObject = new JSONObject(jsonString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returns before any branch runs, so no payload object is created for input that is
            // missing or unparsable.
            if (jsonObject == null) {
                return;
            }
            // Branches are compared with String.equals on constants, so a null notification name
            // matches none of them.
            if ("MtcGroupCreateOkNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_CREATE_OK;
                createOk = new CreateOk();
                createOk.updateTime = jsonObject.optLong("UpdateTime");
                createOk.baseTime = jsonObject.optLong("BaseTime");
                createOk.groupId = jsonObject.optString("Rid");
                // The group name is read from the nested Properties object. The group id comes
                // from the top-level Rid.
                JSONObject groupObject = jsonObject.optJSONObject("Properties");
                createOk.name = groupObject.optString("Name");
            } else if ("MtcGroupCreateDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_CREATE_FAIL;
                createFail = new CreateFail();
                createFail.reason = jsonObject.optInt("ReasonCode");
                createFail.detail = jsonObject.optString("ReasonDetail");
            } else if ("MtcGroupRefreshOkNotification".equals(messageNotifyType)) {
                // optInt returns 0 when RidType is absent, so a refresh without it is handled as a
                // single-group detail result.
                int rid = jsonObject.optInt("RidType");
                if (rid == 0) {
                    // 信息
                    type = GROUP_TYPE_FETCH_GROUP_INFO_OK;
                    fetchGroupInfoOk = new FetchGroupInfoOk();
                    fetchGroupInfoOk.groupId = jsonObject.optString("Rid");
                    fetchGroupInfoOk.updateTime = jsonObject.optLong("UpdateTime");
                    fetchGroupInfoOk.baseTime = jsonObject.optLong("BaseTime");
                    // IsPartialUpdate defaults to false, so a missing key means a full update.
                    // Only an explicit true selects the incremental lists.
                    fetchGroupInfoOk.fullUpdate = !jsonObject.optBoolean("IsPartialUpdate");

                    // A missing Properties object becomes an empty one, so the reads below yield
                    // "" and 0, and customProperties ends up empty.
                    JSONObject groupObject = jsonObject.optJSONObject("Properties");
                    if (groupObject == null) {
                        groupObject = new JSONObject();
                    }
                    fetchGroupInfoOk.name = groupObject.optString("Name");
                    // Each known key is removed after it is read, so that the key loop below sees
                    // only the remaining properties.
                    groupObject.remove("Name");
                    fetchGroupInfoOk.groupType = groupObject.optInt("Type");
                    groupObject.remove("Type");
                    fetchGroupInfoOk.updateMethod = groupObject.optInt("UpdateMethod");
                    groupObject.remove("UpdateMethod");
                    fetchGroupInfoOk.permission = groupObject.optInt("Permission");
                    groupObject.remove("Permission");
                    fetchGroupInfoOk.propertyControl = groupObject.optInt("PropertyControl");
                    groupObject.remove("PropertyControl");
                    // Group.Org.Sync is dropped without being read, so it never appears in
                    // customProperties.
                    groupObject.remove("Group.Org.Sync");

                    // Every key left after the removals is copied with its raw JSON value. From
                    // {"Name":"A","Type":1,"Color":"red"}, name is "A", groupType is 1, and
                    // customProperties is {Color=red}.
                    Map<String, Object> customProperties = new HashMap<>();
                    Iterator<String> iterator = groupObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        customProperties.put(key, groupObject.opt(key));
                    }
                    fetchGroupInfoOk.customProperties = customProperties;
                    // Members go into a HashSet. NotifyMember declares no equals or hashCode, so
                    // every entry is kept separately and iteration order is not the list order.
                    fetchGroupInfoOk.members = new HashSet<>();
                    // A full update lists every member once as ADD. An incremental update splits
                    // changes into added, updated and removed lists.
                    if (fetchGroupInfoOk.fullUpdate) {
                        // 全量
                        JSONArray jsonArray = jsonObject.optJSONArray("RelationList");

                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject temp = jsonArray.optJSONObject(i);
                                // Each relation object becomes a member tagged ADD, with its role
                                // in memberType, its uid in Rid, and a display name and tag.
                                NotifyMember member = new NotifyMember();
                                member.memberType = temp.optInt("RelationType");
                                member.uid = temp.optString("Rid");
                                member.displayName = temp.optString("DisplayName");
                                member.changeType = GROUP_CHANGE_TYPE_ADD;
                                member.tag = temp.optString("Tag");
                                fetchGroupInfoOk.members.add(member);
                            }
                        }
                    } else {
                        // 增量
                        JSONArray addJsonArray = jsonObject.optJSONArray("AddedRelationList");
                        // Incremental additions are mapped the same way as full-update entries.
                        if (addJsonArray != null && addJsonArray.length() > 0) {
                            for (int i = 0; i < addJsonArray.length(); i++) {
                                JSONObject temp = addJsonArray.optJSONObject(i);
                                NotifyMember member = new NotifyMember();
                                member.memberType = temp.optInt("RelationType");
                                member.uid = temp.optString("Rid");
                                member.displayName = temp.optString("DisplayName");
                                member.changeType = GROUP_CHANGE_TYPE_ADD;
                                member.tag = temp.optString("Tag");
                                fetchGroupInfoOk.members.add(member);
                            }
                        }
                        // Updated relations differ from added ones only in their change type,
                        // UPDATE.
                        JSONArray updateJsonArray = jsonObject.optJSONArray("UpdatedRelationList");
                        if (updateJsonArray != null && updateJsonArray.length() > 0) {
                            for (int i = 0; i < updateJsonArray.length(); i++) {
                                JSONObject temp = updateJsonArray.optJSONObject(i);
                                NotifyMember member = new NotifyMember();
                                member.memberType = temp.optInt("RelationType");
                                member.uid = temp.optString("Rid");
                                member.displayName = temp.optString("DisplayName");
                                member.changeType = GROUP_CHANGE_TYPE_UPDATE;
                                member.tag = temp.optString("Tag");
                                fetchGroupInfoOk.members.add(member);
                            }
                        }
                        JSONArray removeJsonArray = jsonObject.optJSONArray("RemovedRelationList");
                        if (removeJsonArray != null && removeJsonArray.length() > 0) {
                            for (int i = 0; i < removeJsonArray.length(); i++) {
                                NotifyMember member = new NotifyMember();
                                // Removed entries are plain id strings, not objects, so only uid
                                // and changeType are set. displayName and tag stay null, and
                                // memberType stays 0.
                                member.uid = removeJsonArray.optString(i);
                                member.changeType = GROUP_CHANGE_TYPE_REMOVE;
                                fetchGroupInfoOk.members.add(member);
                            }
                        }
                    }
                } else {
                    // refresh
                    type = GROUP_TYPE_FETCH_GROUP_OK;
                    // A non-zero RidType means the user's group list. Each entry is a group the
                    // user belongs to, not a member.
                    fetchGroupOk = new FetchGroupOk();
                    fetchGroupOk.updateTime = jsonObject.optLong("UpdateTime");
                    fetchGroupOk.baseTime = jsonObject.optLong("BaseTime");
                    fetchGroupOk.fullUpdate = !jsonObject.optBoolean("IsPartialUpdate");
                    // A HashSet of NotifyItem. Items are never merged, and the set does not keep
                    // the server order.
                    fetchGroupOk.groupItems = new HashSet<>();
                    if (fetchGroupOk.fullUpdate) {
                        // 全量
                        JSONArray jsonArray = jsonObject.optJSONArray("RelationList");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject temp = jsonArray.optJSONObject(i);
                                NotifyItem item = new NotifyItem();
                                item.groupId = temp.optString("Rid");
                                item.nickName = temp.optString("DisplayName");
                                item.changeType = GROUP_CHANGE_TYPE_ADD;
                                item.tag = temp.optString("Tag");
                                // ImPush defaults to "T" when absent. dnd is true only for a
                                // present value other than "T", such as "F".
                                item.dnd = !TextUtils.equals(temp.optString("ImPush", "T"), "T");
                                fetchGroupOk.groupItems.add(item);
                            }
                        }
                    } else {
                        // 增量
                        JSONArray addJsonArray = jsonObject.optJSONArray("AddedRelationList");
                        if (addJsonArray != null && addJsonArray.length() > 0) {
                            for (int i = 0; i < addJsonArray.length(); i++) {
                                JSONObject temp = addJsonArray.optJSONObject(i);
                                NotifyItem item = new NotifyItem();
                                item.groupId = temp.optString("Rid");
                                item.nickName = temp.optString("DisplayName");
                                item.changeType = GROUP_CHANGE_TYPE_ADD;
                                item.tag = temp.optString("Tag");
                                item.dnd = !TextUtils.equals(temp.optString("ImPush", "T"), "T");
                                fetchGroupOk.groupItems.add(item);
                            }
                        }
                        JSONArray updateJsonArray = jsonObject.optJSONArray("UpdatedRelationList");
                        if (updateJsonArray != null && updateJsonArray.length() > 0) {
                            for (int i = 0; i < updateJsonArray.length(); i++) {
                                JSONObject temp = updateJsonArray.optJSONObject(i);
                                NotifyItem item = new NotifyItem();
                                item.groupId = temp.optString("Rid");
                                item.nickName = temp.optString("DisplayName");
                                item.changeType = GROUP_CHANGE_TYPE_UPDATE;
                                item.tag = temp.optString("Tag");
                                item.dnd = !TextUtils.equals(temp.optString("ImPush", "T"), "T");
                                fetchGroupOk.groupItems.add(item);
                            }
                        }
                        JSONArray removeJsonArray = jsonObject.optJSONArray("RemovedRelationList");
                        if (removeJsonArray != null && removeJsonArray.length() > 0) {
                            for (int i = 0; i < removeJsonArray.length(); i++) {
                                NotifyItem item = new NotifyItem();
                                // Removed groups come as bare id strings. nickName and tag stay
                                // null, and dnd stays false.
                                item.groupId = removeJsonArray.optString(i);
                                item.changeType = GROUP_CHANGE_TYPE_REMOVE;
                                fetchGroupOk.groupItems.add(item);
                            }
                        }
                    }
                }
            } else if ("MtcGroupRefreshDidFailNotification".equals(messageNotifyType)) {
                // Failures use the same RidType split as the refresh: 0 gives a group-detail
                // failure, anything else a list failure.
                if (jsonObject.optInt("RidType") == 0) {
                    // 查询资料
                    type = GROUP_TYPE_FETCH_GROUP_INFO_FAIL;
                    fetchGroupInfoFail = new FetchGroupInfoFail();
                    fetchGroupInfoFail.groupId = jsonObject.optString("Rid");
                    fetchGroupInfoFail.reason = jsonObject.optInt("ReasonCode");
                    fetchGroupInfoFail.details = jsonObject.optString("ReasonDetail");
                } else {
                    type = GROUP_TYPE_FETCH_GROUP_FAIL;
                    fetchGroupFail = new FetchGroupFail();
                    fetchGroupFail.groupId = jsonObject.optString("Rid");
                    fetchGroupFail.reason = jsonObject.optInt("ReasonCode");
                    fetchGroupFail.details = jsonObject.optString("ReasonDetail");
                }
            } else if ("MtcGroupRemoveOkNotification".equals(messageNotifyType)) {
                // 解散
                if (jsonObject.optInt("RidType") == 0) {
                    // Only RidType 0 is handled. For any other RidType, type keeps its initial
                    // code and dissolveOk stays null.
                    type = GROUP_TYPE_DISSOLVE_OK;
                    dissolveOk = new DissolveOk();
                    dissolveOk.groupId = jsonObject.optString("Rid");
                }
            } else if ("MtcGroupRemoveDidFailNotification".equals(messageNotifyType)) {
                // 解散失败
                if (jsonObject.optInt("RidType") == 0) {
                    // Same RidType guard as the success case. A failure with a non-zero RidType
                    // produces no payload.
                    type = GROUP_TYPE_DISSOLVE_FAIL;
                    dissolveFail = new DissolveFail();
                    dissolveFail.groupId = jsonObject.optString("Rid");
                    dissolveFail.reason = jsonObject.optInt("ReasonCode");
                    dissolveFail.details = jsonObject.optString("ReasonDetail");
                }
            } else if ("MtcGroupRemoveRelationOkNotification".equals(messageNotifyType)) {
                // 退出
                type = GROUP_TYPE_LEAVE_OK;
                // Leaving carries only the update and base times, with no group id.
                leaveOk = new LeaveOk();
                leaveOk.updateTime = jsonObject.optLong("UpdateTime");
                leaveOk.baseTime = jsonObject.optLong("BaseTime");
            } else if ("MtcGroupRemoveRelationDidFailNotification".equals(messageNotifyType)) {
                // 退出失败
                type = GROUP_TYPE_LEAVE_FAIL;
                leaveFail = new LeaveFail();
                leaveFail.groupId = jsonObject.optString("Rid");
                leaveFail.reason = jsonObject.optInt("ReasonCode");
                leaveFail.details = jsonObject.optString("ReasonDetail");
            } else if ("MtcGroupChangedNotification".equals(messageNotifyType)) {
                int rid = jsonObject.optInt("RidType");
                // A pushed change uses the same RidType split as the refresh, but it is always
                // incremental, so there is no full-list branch.
                if (rid == 0) {
                    type = GROUP_TYPE_GROUP_INFO_CHANGE;
                    groupInfoChange = new GroupInfoChange();
                    groupInfoChange.updateTime = jsonObject.optLong("UpdateTime");
                    groupInfoChange.baseTime = jsonObject.optLong("BaseTime");
                    groupInfoChange.groupId = jsonObject.optString("Rid");
                    // An ArrayList keeps the order added, updated, removed, unlike the HashSet
                    // used for refresh results.
                    groupInfoChange.members = new ArrayList<NotifyMember>();
                    JSONArray jsonArray = jsonObject.optJSONArray("AddedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyMember member = new NotifyMember();
                            JSONObject temp = jsonArray.optJSONObject(i);
                            member.memberType = temp.optInt("RelationType");
                            member.uid = temp.optString("Rid");
                            member.displayName = temp.optString("DisplayName");
                            member.changeType = GROUP_CHANGE_TYPE_ADD;
                            member.tag = temp.optString("Tag");
                            groupInfoChange.members.add(member);
                        }
                    }

                    jsonArray = jsonObject.optJSONArray("UpdatedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyMember member = new NotifyMember();
                            JSONObject temp = jsonArray.optJSONObject(i);
                            member.memberType = temp.optInt("RelationType");
                            member.uid = temp.optString("Rid");
                            member.displayName = temp.optString("DisplayName");
                            member.changeType = GROUP_CHANGE_TYPE_UPDATE;
                            member.tag = temp.optString("Tag");
                            groupInfoChange.members.add(member);
                        }
                    }
                    jsonArray = jsonObject.optJSONArray("RemovedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyMember member = new NotifyMember();
                            member.uid = jsonArray.optString(i);
                            member.changeType = GROUP_CHANGE_TYPE_REMOVE;
                            groupInfoChange.members.add(member);
                        }
                    }
                } else {
                    type = GROUP_TYPE_GROUP_LIST_CHANGE;
                    groupListChange = new GroupListChange();
                    groupListChange.updateTime = jsonObject.optLong("UpdateTime");
                    groupListChange.baseTime = jsonObject.optLong("BaseTime");
                    // A list change for the user's groups, built from the same three arrays. dnd
                    // follows the same ImPush rule as in the refresh.
                    groupListChange.groupItems = new ArrayList<NotifyItem>();
                    JSONArray jsonArray = jsonObject.optJSONArray("AddedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyItem item = new NotifyItem();
                            JSONObject temp = jsonArray.optJSONObject(i);
                            item.groupId = temp.optString("Rid");
                            item.nickName = temp.optString("DisplayName");
                            item.changeType = GROUP_CHANGE_TYPE_ADD;
                            item.tag = temp.optString("Tag");
                            item.dnd = !TextUtils.equals(temp.optString("ImPush", "T"), "T");
                            groupListChange.groupItems.add(item);
                        }
                    }
                    jsonArray = jsonObject.optJSONArray("UpdatedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyItem item = new NotifyItem();
                            JSONObject temp = jsonArray.optJSONObject(i);
                            item.groupId = temp.optString("Rid");
                            item.nickName = temp.optString("DisplayName");
                            item.changeType = GROUP_CHANGE_TYPE_UPDATE;
                            item.tag = temp.optString("Tag");
                            item.dnd = !TextUtils.equals(temp.optString("ImPush", "T"), "T");
                            groupListChange.groupItems.add(item);
                        }
                    }
                    jsonArray = jsonObject.optJSONArray("RemovedRelationList");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NotifyItem item = new NotifyItem();
                            item.groupId = jsonArray.optString(i);
                            item.changeType = GROUP_CHANGE_TYPE_REMOVE;
                            groupListChange.groupItems.add(item);
                        }
                    }
                }
            } else if ("MtcGroupSetRelationsOkNotification".equals(messageNotifyType)) {
                // Success of a member edit carries no fields, but the object is created so
                // dealMembersOk is non-null.
                type = GROUP_TYPE_DEAL_MEMBERS_OK;
                dealMembersOk = new DealMembersOk();
            } else if ("MtcGroupSetRelationsDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_DEAL_MEMBERS_FAIL;
                dealMembersFail = new DealMembersFail();
                dealMembersFail.reason = jsonObject.optInt("ReasonCode");
                dealMembersFail.details = jsonObject.optString("ReasonDetail");
            } else if ("MtcGroupSetPropertiesOkNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_CHANGE_GROUP_PROP_OK;
                changeGroupPropOk = new ChangeGroupPropOk();
                changeGroupPropOk.groupId = jsonObject.optString("Rid");
            } else if ("MtcGroupSetPropertiesDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_CHANGE_GROUP_PROP_FAIL;
                changeGroupPropFail = new ChangeGroupPropFail();
                changeGroupPropFail.groupId = jsonObject.optString("Rid");
                changeGroupPropFail.reason = jsonObject.optInt("ReasonCode");
                changeGroupPropFail.details = jsonObject.optString("ReasonDetail");
            } else if ("MtcGroupInviteRelationOkNotification".equals(messageNotifyType)) {
                // Invite results set only type. No payload field is created in either the success
                // or the failure case.
                type = GROUP_TYPE_INVITE_OK;
            } else if ("MtcGroupInviteRelationDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_INVITE_FAIL;
            } else if ("MtcGroupApplyReceivedNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_RECV_APPLY;
                groupRecvApply = new GroupRecvApply();
                // An incoming application or invitation. The group name comes from DisplayName and
                // the sender from InviterId and InviterName.
                groupRecvApply.applyId = jsonObject.optInt("ApplyId");
                groupRecvApply.groupId = jsonObject.optString("Rid");
                groupRecvApply.receiverUid = jsonObject.optString("UserUid");
                groupRecvApply.memberType = jsonObject.optInt("RelationType");
                groupRecvApply.groupName = jsonObject.optString("DisplayName");
                groupRecvApply.senderUid = jsonObject.optString("InviterId");
                groupRecvApply.senderName = jsonObject.optString("InviterName");
                groupRecvApply.info = jsonObject.optString("Description");
            } else if ("MtcGroupUpdateIndividualRelationOkNotification".equals(messageNotifyType)) {
                // Success for the per-user relation update sets only type. The failure case below
                // carries a reason.
                type = GROUP_TYPE_COMMENT_OK;
            } else if ("MtcGroupUpdateIndividualRelationDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_COMMENT_FAIL;
                groupCommentFail = new GroupCommentFail();
                groupCommentFail.reason = jsonObject.optInt("ReasonCode");
                groupCommentFail.details = jsonObject.optString("ReasonDetail");
            } else if ("MtcGroupImPushOkNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_SET_DND_OK;
            } else if ("MtcGroupImPushDidFailNotification".equals(messageNotifyType)) {
                type = GROUP_TYPE_SET_DND_FAIL;
                groupSetDndFail = new GroupSetDndFail();
                groupSetDndFail.reason = jsonObject.optInt("ReasonCode");
                groupSetDndFail.details = jsonObject.optString("ReasonDetail");
            }
        }

        class CreateOk {
            long updateTime;
            long baseTime;
            String groupId;
            String name;
        }

        class CreateFail {
            int reason;
            String detail;
        }

        /**
         * updateTime and baseTime are copied from the notification as longs, and fullUpdate tells
         * how to apply groupItems.
         */
        class FetchGroupOk {
            long updateTime;
            long baseTime;
            boolean fullUpdate;
            Collection<NotifyItem> groupItems;
        }

        class FetchGroupFail {
            String groupId;
            int reason;
            String details;
        }

        /**
         * customProperties holds every Properties key left after the known ones are removed.
         * members is empty when the relevant arrays are missing.
         */
        class FetchGroupInfoOk {
            String groupId;
            long updateTime;
            long baseTime;
            boolean fullUpdate;
            String name;
            int groupType;
            int updateMethod;
            int permission;
            int propertyControl;
            Map<String, Object> customProperties;
            Collection<NotifyMember> members;
        }

        class FetchGroupInfoFail {
            String groupId;
            int reason;
            String details;
        }

        class DissolveOk {
            String groupId;
        }

        class DissolveFail {
            String groupId;
            int reason;
            String details;
        }

        class LeaveOk {
            long updateTime;
            long baseTime;
        }

        class LeaveFail {
            String groupId;
            int reason;
            String details;
        }

        /**
         * Change set for one group, with members in arrival order.
         */
        class GroupInfoChange {
            long updateTime;
            long baseTime;
            String groupId;
            List<NotifyMember> members;
        }

        class GroupListChange {
            long updateTime;
            long baseTime;
            List<NotifyItem> groupItems;
        }

        class DealMembersOk {
        }

        class DealMembersFail {
            int reason;
            String details;
        }

        class ChangeGroupPropOk {
            String groupId;
        }

        class ChangeGroupPropFail {
            String groupId;
            int reason;
            String details;
        }

        /**
         * Reuses the reason and details fields of DealMembersFail.
         */
        class GroupRefuseFail extends DealMembersFail {
        }

        class GroupCommentFail extends DealMembersFail {
        }

        class GroupSetDndFail extends DealMembersFail {
        }

        class GroupRecvApply {
            int applyId;
            String groupId;
            String receiverUid;
            int memberType;
            String groupName;
            String senderUid;
            String senderName;
            String info;
        }

        /**
         * One member change. For REMOVE entries only uid and changeType are filled.
         */
        class NotifyMember {
            String uid;
            String displayName;
            int memberType;
            int changeType;
            String tag;
        }

        /**
         * One group-list change. dnd is derived from ImPush.
         */
        class NotifyItem {
            String groupId;
            String nickName;
            int changeType;
            String tag;
            boolean dnd;
        }
    }

    /**
     * Source-only annotation with no elements. It is dropped at compile time and adds no check of
     * its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface GroupType {
    }

    /**
     * Event codes for the GROUP_TYPE_ family, numbered from 0 with no gaps.
     */
    static final int GROUP_TYPE_NONE = 0;
    static final int GROUP_TYPE_CREATE_OK = 1;
    static final int GROUP_TYPE_CREATE_FAIL = 2;
    static final int GROUP_TYPE_FETCH_GROUP_OK = 3;
    static final int GROUP_TYPE_FETCH_GROUP_FAIL = 4;
    static final int GROUP_TYPE_GROUP_LIST_CHANGE = 5;
    static final int GROUP_TYPE_FETCH_GROUP_INFO_OK = 6;
    static final int GROUP_TYPE_FETCH_GROUP_INFO_FAIL = 7;
    static final int GROUP_TYPE_GROUP_INFO_CHANGE = 8;
    static final int GROUP_TYPE_LEAVE_OK = 9;
    static final int GROUP_TYPE_LEAVE_FAIL = 10;
    static final int GROUP_TYPE_DISSOLVE_OK = 11;
    static final int GROUP_TYPE_DISSOLVE_FAIL = 12;
    static final int GROUP_TYPE_DEAL_MEMBERS_OK = 13;
    static final int GROUP_TYPE_DEAL_MEMBERS_FAIL = 14;
    static final int GROUP_TYPE_CHANGE_GROUP_PROP_OK = 15;
    static final int GROUP_TYPE_CHANGE_GROUP_PROP_FAIL = 16;
    static final int GROUP_TYPE_INVITE_OK = 17;
    static final int GROUP_TYPE_INVITE_FAIL = 18;
    static final int GROUP_TYPE_RECV_APPLY = 19;
    static final int GROUP_TYPE_REFUSE_OK = 20;
    static final int GROUP_TYPE_REFUSE_FAIL = 21;
    static final int GROUP_TYPE_COMMENT_OK = 22;
    static final int GROUP_TYPE_COMMENT_FAIL = 23;
    static final int GROUP_TYPE_SET_DND_OK = 24;
    static final int GROUP_TYPE_SET_DND_FAIL = 25;

    @Retention(RetentionPolicy.SOURCE)
    @interface GroupChangeType {
    }

    /**
     * Change kinds set on NotifyMember and NotifyItem entries.
     */
    static final int GROUP_CHANGE_TYPE_ADD = 0;
    static final int GROUP_CHANGE_TYPE_REMOVE = 1;
    static final int GROUP_CHANGE_TYPE_UPDATE = 2;

    // 消息与状态返回
    public static final int MESSAGE_NONE = 0;
    /**
     * IM event codes. MESSAGE_RECV_MESSAGE_LIST (15) is the batch form of MESSAGE_RECV_MESSAGE
     * (3).
     */
    public static final int MESSAGE_SEND_OK = 1;
    public static final int MESSAGE_SEND_FAIL = 2;
    public static final int MESSAGE_RECV_MESSAGE = 3;
    public static final int MESSAGE_REFRESH_OK = 4;
    public static final int MESSAGE_REFRESH_FAIL = 5;
    public static final int MESSAGE_FETCH_OK = 6;
    public static final int MESSAGE_FETCH_FAIL = 7;
    public static final int MESSAGE_MARK_READ_OK = 8;
    public static final int MESSAGE_MARK_READ_FAIL = 9;
    public static final int MESSAGE_MARK_RECV_OK = 10;
    public static final int MESSAGE_MARK_RECV_FAIL = 11;
    public static final int MESSAGE_RECEIVE_MARK_RECV = 12;
    public static final int MESSAGE_RECEIVE_MARK_READ = 13;
    public static final int MESSAGE_RECV_SYSTEM_MESSAGE = 14;
    public static final int MESSAGE_RECV_MESSAGE_LIST = 15;
    public static final int MESSAGE_DRAW_BACK_OK = 16;
    public static final int MESSAGE_DRAW_BACK_FAIL = 17;
    public static final int MESSAGE_RECV_DRAW_BACK_MESSAGE = 18;

    /**
     * Source-only marker for the MESSAGE_ codes. It carries no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MessageType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface StorageType {
    }

    /**
     * Storage event codes. The progress code is shared by upload and download.
     */
    static final int STORAGE_NONE = 0;
    public static final int STORAGE_PROGRESS = 1;
    public static final int STORAGE_SEND_OK = 2;
    public static final int STORAGE_SEND_FAIL = 3;
    public static final int STORAGE_RECV_OK = 4;
    public static final int STORAGE_RECV_FAIL = 5;

    /**
     * Notification-name prefixes used to route a name to Message, Group or Storage.
     */
    private static final String TAG_IM = "MtcIm";
    private static final String TAG_GROUP = "MtcGroup";
    private static final String TAG_FS2 = "MtcFs2";

    /**
     * True for names that begin with "MtcIm". The null-safe equals inside the constructors is not
     * used here, so type must be non-null.
     */
    public static boolean canDealIm(String type) {
        return type.startsWith(TAG_IM);
    }

    /**
     * True for names that begin with "MtcGroup", which covers every name the Group constructor
     * compares against.
     */
    public static boolean canDealGroup(String type) {
        return type.startsWith(TAG_GROUP);
    }

    /**
     * Checks for "MtcFs2", the prefix of the upload and download names that Storage compares
     * against.
     */
    public static boolean canDealStorage(String type) {
        return type.startsWith(TAG_FS2);
    }
}
