package com.zenlalix.parents.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of class-space posts. The same shape answers the feed, "my posts", another person's
 * posts and a single post (the post at list[0]).
 */
public class SpaceListBean {

    private int totalPage;
    /**
     * Unlike the inner lists, this one has no empty default, so it is null when the answer has no
     * list. setList may replace it.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields without setters are filled only by parsing. Whatever the screens change stays local
     * to this object.
     */
    public static class ListBean {
        private String pid;
        private String userId;
        /**
         * The poster's IM id, used to open the poster's profile.
         */
        private String code;
        private String classId;
        private String studentParentName;
        /**
         * The class name, shown as "发布于" + nickName.
         */
        private String nickName;
        private String pic;
        private String dynamicContent;
        private String createDate;
        /**
         * The picture urls as one comma-separated string.
         */
        private String picUrlList;
        /**
         * The boolean getters are isIsMyDynamic and isIsLike because "is" is added to names that
         * already start with it.
         */
        private boolean isMyDynamic;
        /**
         * True while the current user may still like the post; the screens add the user to the
         * like list when it was true at the tap.
         */
        private boolean isLike;
        /**
         * Both lists are read and changed in place by the screens, so they start empty, never null.
         */
        private List<LikePersonListBean> likePersonList = new ArrayList<>();
        private List<CommentDtoListBean> commentDtoList = new ArrayList<>();

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCode() {
            return code;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getStudentParentName() {
            return studentParentName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPic() {
            return pic;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * Returned unsplit, for example "a.jpg,b.jpg" for two pictures. Splitting is left to the
         * caller.
         */
        public String getPicUrlList() {
            return picUrlList;
        }

        /**
         * There is no setter, so whether the post belongs to the current user comes only from the
         * answer.
         */
        public boolean isIsMyDynamic() {
            return isMyDynamic;
        }

        public boolean isIsLike() {
            return isLike;
        }

        /**
         * After a like, set this to false. Otherwise a second tap would add the same user to the
         * like list again.
         */
        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        /**
         * Returns the list itself, so adding to or removing from it changes this post.
         */
        public List<LikePersonListBean> getLikePersonList() {
            return likePersonList;
        }

        /**
         * Replaces the list the screens edit. References to the old list no longer reach this
         * post.
         */
        public void setLikePersonList(List<LikePersonListBean> likePersonList) {
            this.likePersonList = likePersonList;
        }

        /**
         * There is no setter, so local comments are added only through the returned list.
         */
        public List<CommentDtoListBean> getCommentDtoList() {
            return commentDtoList;
        }

        /**
         * userId identifies the entry, and andStudentRelation is only the name that is shown.
         */
        public static class LikePersonListBean {
            private String userId;
            /**
             * The liker's name as shown, e.g. "张小明爸爸".
             */
            private String andStudentRelation;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAndStudentRelation() {
                return andStudentRelation;
            }

            public void setAndStudentRelation(String andStudentRelation) {
                this.andStudentRelation = andStudentRelation;
            }
        }

        /**
         * commentType "1" is a comment on the post, "2" a reply to author (authorId); commenter and
         * creatorId are the writer.
         */
        public static class CommentDtoListBean {
            private String pid;
            /**
             * A string compared as "1" or "2", not a number.
             */
            private String commentType;
            private String author;
            private String authorId;
            private String commenter;
            private String creatorId;
            private String content;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAuthorId() {
                return authorId;
            }

            public void setAuthorId(String authorId) {
                this.authorId = authorId;
            }

            public String getCommenter() {
                return commenter;
            }

            public void setCommenter(String commenter) {
                this.commenter = commenter;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
