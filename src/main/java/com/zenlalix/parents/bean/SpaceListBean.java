package com.zenlalix.parents.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of space posts, with each post's likes and comments.
 */
public class SpaceListBean {

    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pid;
        private String userId;
        private String classId;
        private String studentParentName;
        private String pic;
        private String dynamicContent;
        private String createDate;
        private String picUrlList;
        private boolean isLike;
        private List<LikePersonListBean> likePersonList = new ArrayList<>();
        private List<CommentDtoListBean> commentDtoList = new ArrayList<>();

        public String getPid() {
            return pid;
        }

        public String getUserId() {
            return userId;
        }

        public String getClassId() {
            return classId;
        }

        public String getStudentParentName() {
            return studentParentName;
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

        public String getPicUrlList() {
            return picUrlList;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public List<LikePersonListBean> getLikePersonList() {
            return likePersonList;
        }

        public List<CommentDtoListBean> getCommentDtoList() {
            return commentDtoList;
        }

        public static class LikePersonListBean {
            private String andStudentRelation;

            public String getAndStudentRelation() {
                return andStudentRelation;
            }
        }

        public static class CommentDtoListBean {
            private String pid = "";
            private String commentType = "";
            private String author = "";
            private String authorId = "";
            private String commenter = "";
            private String creatorId = "";
            private String content = "";

            public String getPid() {
                return pid;
            }

            public String getCommentType() {
                return commentType;
            }

            public String getAuthor() {
                return author;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getCommenter() {
                return commenter;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
