/*
 * Holds the parsed result of a file upload as plain mutable fields with matching getters and
 * setters, and no logic of its own. The nesting follows the JSON: top-level file facts, then
 * putStringResult for the storage put call, then its metadata with object headers, raw response
 * headers and user metadata. The @SerializedName annotations tie these fields to Gson, which reads
 * and writes the fields directly, so JSON keys follow field names, not accessor names. A key
 * absent from the JSON leaves the field null, 0 or false.
 */
package com.zenlalix.parents.bean;

import com.google.gson.annotations.SerializedName;

public class FileLoadBean {

    /**
     * Copied as given from the accessUrl key; its form is not checked here.
     */
    private String accessUrl;
    /**
     * Held as an int, so any value above 2147483647 cannot be represented in this field.
     */
    private int fileSize;
    private String fileName;
    /**
     * fileName and fileType are read independently; fileType is not derived from the name here.
     */
    private String fileType;
    private String convertUrl;
    private String coverImg;
    /**
     * Defaults to false when the key is missing, so a response without success reads the same as a
     * failed one.
     */
    private boolean success;
    /**
     * Null unless the JSON has a putStringResult object; check it before walking into its
     * metadata.
     */
    private PutStringResultBean putStringResult;

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getConvertUrl() {
        return convertUrl;
    }

    public void setConvertUrl(String convertUrl) {
        this.convertUrl = convertUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PutStringResultBean getPutStringResult() {
        return putStringResult;
    }

    public void setPutStringResult(PutStringResultBean putStringResult) {
        this.putStringResult = putStringResult;
    }

    /**
     * Mirrors the storage put result: request id, version, expiry, checksums, ETag and encryption
     * settings, all kept as strings.
     */
    public static class PutStringResultBean {

        /**
         * requestId also appears in MetadataBean and as the x-cos-request-id raw header; each is
         * read from its own position in the JSON.
         */
        private String requestId;
        private String dateStr;
        private String versionId;
        private String expirationTime;
        private String expirationTimeRuleId;
        /**
         * The key is contentMd5 here but contentMD5 inside MetadataBean; with Gson's default
         * case-sensitive naming the two read different JSON keys.
         */
        private String contentMd5;
        /**
         * Object metadata of the stored file; null when the JSON omits it.
         */
        private MetadataBean metadata;
        /**
         * The checksum is kept as a string, so no numeric range limit applies to it.
         */
        private String crc64Ecma;
        private String etag;
        /**
         * ssealgorithm and the ssecustomer fields keep their run of lower-case letters, so the
         * JSON keys must use that exact spelling.
         */
        private String ssealgorithm;
        private String ssecustomerAlgorithm;
        private String ssecustomerKeyMd5;
        private String serverSideEncryption;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getExpirationTimeRuleId() {
            return expirationTimeRuleId;
        }

        public void setExpirationTimeRuleId(String expirationTimeRuleId) {
            this.expirationTimeRuleId = expirationTimeRuleId;
        }

        public String getContentMd5() {
            return contentMd5;
        }

        public void setContentMd5(String contentMd5) {
            this.contentMd5 = contentMd5;
        }

        public MetadataBean getMetadata() {
            return metadata;
        }

        public void setMetadata(MetadataBean metadata) {
            this.metadata = metadata;
        }

        public String getCrc64Ecma() {
            return crc64Ecma;
        }

        public void setCrc64Ecma(String crc64Ecma) {
            this.crc64Ecma = crc64Ecma;
        }

        public String getEtag() {
            return etag;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        /**
         * Accessors can be renamed freely; Gson reads the field, so only renaming the ssealgorithm
         * field itself changes the JSON key.
         */
        public String getSsealgorithm() {
            return ssealgorithm;
        }

        public void setSsealgorithm(String ssealgorithm) {
            this.ssealgorithm = ssealgorithm;
        }

        public String getSsecustomerAlgorithm() {
            return ssecustomerAlgorithm;
        }

        public void setSsecustomerAlgorithm(String ssecustomerAlgorithm) {
            this.ssecustomerAlgorithm = ssecustomerAlgorithm;
        }

        public String getSsecustomerKeyMd5() {
            return ssecustomerKeyMd5;
        }

        public void setSsecustomerKeyMd5(String ssecustomerKeyMd5) {
            this.ssecustomerKeyMd5 = ssecustomerKeyMd5;
        }

        public String getServerSideEncryption() {
            return serverSideEncryption;
        }

        public void setServerSideEncryption(String serverSideEncryption) {
            this.serverSideEncryption = serverSideEncryption;
        }

        /**
         * Header-level metadata of the stored object, with the raw headers and user metadata
         * nested inside.
         */
        public static class MetadataBean {

            private String cacheControl;
            private String contentDisposition;
            private String contentEncoding;
            private String contentLanguage;
            /**
             * contentLength and instanceLength are ints holding at most 2147483647; longer lengths
             * cannot be represented.
             */
            private int contentLength;
            private String contentMD5;
            private String contentType;
            private String crc64Ecma;
            /**
             * False when absent, so a missing deleteMarker reads as not deleted.
             */
            private boolean deleteMarker;
            private String etag;
            private String expirationTime;
            private String expirationTimeRuleId;
            /**
             * Dates such as httpExpiresDate and lastModified stay unparsed strings; any date
             * handling is left to the code that reads them.
             */
            private String httpExpiresDate;
            private int instanceLength;
            private String lastModified;
            private String ongoingRestore;
            /**
             * Response headers keyed by their literal header names; see RawMetadataBean for how
             * those names map to fields.
             */
            private RawMetadataBean rawMetadata;
            private String requestId;
            private String restoreExpirationTime;
            private String serverSideEncryption;
            private String ssealgorithm;
            private String ssecustomerAlgorithm;
            private String ssecoskmsKeyId;
            private String ssecustomerKeyMd5;
            private String storageClass;
            private String storageClassEnum;
            /**
             * Its class has no fields, so none of the user metadata keys are kept; only whether
             * the object was present survives, as a non-null value.
             */
            private UserMetadataBean userMetadata;
            private String versionId;

            public String getRequestId() {
                return requestId;
            }

            public void setRequestId(String requestId) {
                this.requestId = requestId;
            }

            /**
             * Returns null when the key is absent, otherwise an empty UserMetadataBean.
             */
            public UserMetadataBean getUserMetadata() {
                return userMetadata;
            }

            public void setUserMetadata(UserMetadataBean userMetadata) {
                this.userMetadata = userMetadata;
            }

            public String getCacheControl() {
                return cacheControl;
            }

            public void setCacheControl(String cacheControl) {
                this.cacheControl = cacheControl;
            }

            public String getContentDisposition() {
                return contentDisposition;
            }

            public void setContentDisposition(String contentDisposition) {
                this.contentDisposition = contentDisposition;
            }

            public String getContentEncoding() {
                return contentEncoding;
            }

            public void setContentEncoding(String contentEncoding) {
                this.contentEncoding = contentEncoding;
            }

            public String getContentLanguage() {
                return contentLanguage;
            }

            public void setContentLanguage(String contentLanguage) {
                this.contentLanguage = contentLanguage;
            }

            /**
             * Returns 0 both for a missing key and for a real zero length; the two cannot be told
             * apart here.
             */
            public int getContentLength() {
                return contentLength;
            }

            public void setContentLength(int contentLength) {
                this.contentLength = contentLength;
            }

            public String getContentMD5() {
                return contentMD5;
            }

            public void setContentMD5(String contentMD5) {
                this.contentMD5 = contentMD5;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getCrc64Ecma() {
                return crc64Ecma;
            }

            public void setCrc64Ecma(String crc64Ecma) {
                this.crc64Ecma = crc64Ecma;
            }

            public boolean isDeleteMarker() {
                return deleteMarker;
            }

            public void setDeleteMarker(boolean deleteMarker) {
                this.deleteMarker = deleteMarker;
            }

            public String getEtag() {
                return etag;
            }

            public void setEtag(String etag) {
                this.etag = etag;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getExpirationTimeRuleId() {
                return expirationTimeRuleId;
            }

            public void setExpirationTimeRuleId(String expirationTimeRuleId) {
                this.expirationTimeRuleId = expirationTimeRuleId;
            }

            public String getHttpExpiresDate() {
                return httpExpiresDate;
            }

            public void setHttpExpiresDate(String httpExpiresDate) {
                this.httpExpiresDate = httpExpiresDate;
            }

            public int getInstanceLength() {
                return instanceLength;
            }

            public void setInstanceLength(int instanceLength) {
                this.instanceLength = instanceLength;
            }

            public String getLastModified() {
                return lastModified;
            }

            public void setLastModified(String lastModified) {
                this.lastModified = lastModified;
            }

            public String getOngoingRestore() {
                return ongoingRestore;
            }

            public void setOngoingRestore(String ongoingRestore) {
                this.ongoingRestore = ongoingRestore;
            }

            /**
             * Null when no rawMetadata object was sent.
             */
            public RawMetadataBean getRawMetadata() {
                return rawMetadata;
            }

            public void setRawMetadata(RawMetadataBean rawMetadata) {
                this.rawMetadata = rawMetadata;
            }

            public String getRestoreExpirationTime() {
                return restoreExpirationTime;
            }

            public void setRestoreExpirationTime(String restoreExpirationTime) {
                this.restoreExpirationTime = restoreExpirationTime;
            }

            public String getServerSideEncryption() {
                return serverSideEncryption;
            }

            public void setServerSideEncryption(String serverSideEncryption) {
                this.serverSideEncryption = serverSideEncryption;
            }

            public String getSsealgorithm() {
                return ssealgorithm;
            }

            public void setSsealgorithm(String ssealgorithm) {
                this.ssealgorithm = ssealgorithm;
            }

            public String getSsecustomerAlgorithm() {
                return ssecustomerAlgorithm;
            }

            public void setSsecustomerAlgorithm(String ssecustomerAlgorithm) {
                this.ssecustomerAlgorithm = ssecustomerAlgorithm;
            }

            /**
             * ssecoskmsKeyId exists only here; PutStringResultBean has no such field, so it is
             * read only from the nested metadata.
             */
            public String getSsecoskmsKeyId() {
                return ssecoskmsKeyId;
            }

            public void setSsecoskmsKeyId(String ssecoskmsKeyId) {
                this.ssecoskmsKeyId = ssecoskmsKeyId;
            }

            public String getSsecustomerKeyMd5() {
                return ssecustomerKeyMd5;
            }

            public void setSsecustomerKeyMd5(String ssecustomerKeyMd5) {
                this.ssecustomerKeyMd5 = ssecustomerKeyMd5;
            }

            public String getStorageClass() {
                return storageClass;
            }

            public void setStorageClass(String storageClass) {
                this.storageClass = storageClass;
            }

            /**
             * storageClass and storageClassEnum are both plain strings; neither is checked against
             * a fixed set of values.
             */
            public String getStorageClassEnum() {
                return storageClassEnum;
            }

            public void setStorageClassEnum(String storageClassEnum) {
                this.storageClassEnum = storageClassEnum;
            }

            public String getVersionId() {
                return versionId;
            }

            public void setVersionId(String versionId) {
                this.versionId = versionId;
            }

            public static class RawMetadataBean {

                /**
                 * Capitalised to match the header key Connection exactly; under default naming a
                 * lower-case field would map to a different key.
                 */
                private String Connection;
                /**
                 * Content-Length is held as an int, so the JSON value has to be a whole number
                 * within int range.
                 */
                @SerializedName("Content-Length")
                private int ContentLength;
                /**
                 * Kept as the raw header string; the field named Date is a String, not a date
                 * type.
                 */
                private String Date;
                private String ETag;
                /**
                 * The two x-cos- headers get Java names with the hyphens dropped, so
                 * x-cos-request-id becomes xcosrequestid and x-cos-hash-crc64ecma becomes
                 * xcoshashcrc64ecma.
                 */
                @SerializedName("x-cos-hash-crc64ecma")
                private String xcoshashcrc64ecma;
                @SerializedName("x-cos-request-id")
                private String xcosrequestid;

                public String getETag() {
                    return ETag;
                }

                /**
                 * The parameter names shadow the fields, so this. is required; without it the
                 * assignment would only change the parameter.
                 */
                public void setETag(String ETag) {
                    this.ETag = ETag;
                }

                public String getConnection() {
                    return Connection;
                }

                public void setConnection(String Connection) {
                    this.Connection = Connection;
                }

                public String getXcosrequestid() {
                    return xcosrequestid;
                }

                public void setXcosrequestid(String xcosrequestid) {
                    this.xcosrequestid = xcosrequestid;
                }

                /**
                 * Returns 0 when the Content-Length key was missing, the same as for a real zero
                 * length.
                 */
                public int getContentLength() {
                    return ContentLength;
                }

                public void setContentLength(int ContentLength) {
                    this.ContentLength = ContentLength;
                }

                public String getDate() {
                    return Date;
                }

                public void setDate(String Date) {
                    this.Date = Date;
                }

                public String getXcoshashcrc64ecma() {
                    return xcoshashcrc64ecma;
                }

                public void setXcoshashcrc64ecma(String xcoshashcrc64ecma) {
                    this.xcoshashcrc64ecma = xcoshashcrc64ecma;
                }
            }

            /**
             * Has no fields, so any keys inside userMetadata are dropped during parsing; fields
             * must be added here to keep them.
             */
            public static class UserMetadataBean {
            }
        }
    }
}
