/*
 * Gson reads the outer response into an id, a raw data string and a StateBean holding code and
 * msg. The data string is itself JSON text, which getDataBean parses into a Data object on each
 * call. Data holds a total and a list of UcGameBean, each with packages and platforms lists.
 * UcGameBean.toBeanGame builds a BeanGame once from the first package and first platform, using
 * the Android Formatter for the size and the IndexConfigStore download config. It caches the
 * result in the beanGame field.
 */
package com.a3733.gamebox.bean.uc;

import android.content.Context;
import android.text.format.Formatter;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import app.util.GsonUtils;

import app.session.IndexConfigStore;

import java.util.List;

public class BeanUcGame {

    @SerializedName("id")
    public long id;
    /**
     * Kept as raw JSON text rather than a nested object. getDataBean turns it into Data on demand.
     */
    @SerializedName("data")
    public String data;
    /**
     * Parsed directly as a nested object, unlike data. It is null when the JSON has no state key.
     */
    @SerializedName("state")
    public StateBean state;

    public String getData() {
        return data;
    }

    /**
     * Parses data again on every call with the shared Gson from GsonUtils. Each call therefore
     * returns a separate Data object, and a BeanGame cached by toBeanGame on one result is not
     * seen through the next call. A null data string yields null, and malformed text makes Gson
     * throw a JsonSyntaxException, so callers should hold on to one result rather than call this
     * repeatedly.
     */
    public Data getDataBean() {
        return GsonUtils.getGson().fromJson(data, Data.class);
    }

    public long getId() {
        return id;
    }

    public StateBean getState() {
        return state;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    /**
     * Shape of the JSON inside data. total is read from its own key and is not compared with the
     * list's size. list is null when the key is missing.
     */
    public static class Data {

        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<UcGameBean> list;

        public List<UcGameBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<UcGameBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One game entry. packages and platforms may be null or empty when the JSON omits them,
         * and toBeanGame checks both before indexing into them.
         */
        public static class UcGameBean {

            @SerializedName("id")
            public int id;
            @SerializedName("categoryId")
            public int categoryId;

            @SerializedName("cpId")
            public int cpId;
            @SerializedName("name")
            public String name;
            /**
             * Copied from JSON as an int. Nothing in this class filters entries by it, and
             * toBeanGame converts deleted entries as well.
             */
            @SerializedName("deleted")
            public int deleted;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("modifyTime")
            public String modifyTime;
            @SerializedName("packages")
            public List<PackagesBean> packages;
            @SerializedName("platforms")
            public List<PlatformsBean> platforms;

            /**
             * Cache for toBeanGame. It has no SerializedName, so Gson fills it only from a JSON
             * key named beanGame, and after parsing it is normally null. It is never cleared, so
             * changes to packages or platforms after the first conversion do not reach it.
             */
            public BeanGame beanGame;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCpId() {
                return cpId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDeleted() {
                return deleted;
            }

            public int getId() {
                return id;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public List<PackagesBean> getPackages() {
                return packages;
            }

            public List<PlatformsBean> getPlatforms() {
                return platforms;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCpId(int cpId) {
                this.cpId = cpId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackages(List<PackagesBean> packages) {
                this.packages = packages;
            }

            public void setPlatforms(List<PlatformsBean> platforms) {
                this.platforms = platforms;
            }

            /**
             * Builds the BeanGame on the first call and returns that same instance afterwards. The
             * context is used only by Formatter during that first build. Only the first package
             * and first platform are read, and any further entries are ignored.
             */
            public BeanGame toBeanGame(Context context) {
                if (beanGame == null) {
                    beanGame = new BeanGame();
                    // Turns the int id into its decimal text, e.g. id 1024 becomes "1024".
                    beanGame.setId(id + "");

                    // Without any package, the result has only the id and possibly a logo and
                    // instruction. Size, download URL, package name and version stay at BeanGame's
                    // defaults.
                    if (packages != null && !packages.isEmpty()) {
                        // formatFileSize renders the byte count as short localized text. For
                        // example, 1536 becomes roughly "1.5 kB"; the exact unit and rounding
                        // depend on the Android version and locale.
                        beanGame.setSizeA(Formatter.formatFileSize(context,
                                packages.get(0).fileSize));
                        beanGame.setDownA(packages.get(0).absUrl);

                        // Package name, signature MD5, title and version are taken from
                        // extendInfo, not from the package's own packageName, signMd5 and
                        // versionCode fields. If extendInfo is null, none of these are set, and
                        // neither is the download config.
                        PackagesBean.ExtendInfo extendInfo = packages.get(0).extendInfo;
                        if (extendInfo != null) {
                            beanGame.setPackageName(extendInfo.packageName);
                            beanGame.setLicenseMd5(extendInfo.signMd5);
                            beanGame.setTitle(extendInfo.appName);
                            beanGame.setVersionCode(extendInfo.versionCode);
                            beanGame.setVersion(extendInfo.versionName);
                            // Takes the download config IndexConfigStore holds at the first call.
                            // Because the result is cached, a later replacement of that config
                            // does not reach this BeanGame.
                            beanGame.setDlConfig(IndexConfigStore.INSTANCE.dlConfig);
                        }
                    }

                    // Logo and instruction come only from the first platform, and the instruction
                    // text is stored through setYxftitle.
                    if (platforms != null && !platforms.isEmpty()) {
                        beanGame.setTitlepic(platforms.get(0).logoImageUrl);
                        beanGame.setYxftitle(platforms.get(0).getInstruction());
                    }
                }
                return beanGame;
            }

            /**
             * One downloadable package entry. toBeanGame reads fileSize, absUrl and extendInfo
             * from the first one, and ignores the other fields here.
             */
            public static class PackagesBean {

                @SerializedName("id")
                public int id;
                @SerializedName("platformId")
                public int platformId;
                @SerializedName("packageName")
                public String packageName;
                @SerializedName("absUrl")
                public String absUrl;
                /**
                 * A long count that toBeanGame hands straight to Formatter.formatFileSize as
                 * bytes.
                 */
                @SerializedName("fileSize")
                public long fileSize;
                @SerializedName("versionCode")
                public int versionCode;
                @SerializedName("md5")
                public String md5;
                @SerializedName("signMd5")
                public String signMd5;
                @SerializedName("active")
                public int active;
                @SerializedName("deleted")
                public int deleted;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("modifyTime")
                public String modifyTime;
                /**
                 * Null when the JSON has no extendInfo key, in which case toBeanGame skips all the
                 * app metadata.
                 */
                @SerializedName("extendInfo")
                public ExtendInfo extendInfo;

                public String getAbsUrl() {
                    return absUrl;
                }

                public int getActive() {
                    return active;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getDeleted() {
                    return deleted;
                }

                public ExtendInfo getExtendInfo() {
                    return extendInfo;
                }

                public long getFileSize() {
                    return fileSize;
                }

                public int getId() {
                    return id;
                }

                public String getMd5() {
                    return md5;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getPackageName() {
                    return packageName;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public String getSignMd5() {
                    return signMd5;
                }

                public int getVersionCode() {
                    return versionCode;
                }

                public void setAbsUrl(String absUrl) {
                    this.absUrl = absUrl;
                }

                public void setActive(int active) {
                    this.active = active;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setExtendInfo(ExtendInfo extendInfo) {
                    this.extendInfo = extendInfo;
                }

                public void setFileSize(long fileSize) {
                    this.fileSize = fileSize;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setMd5(String md5) {
                    this.md5 = md5;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public void setSignMd5(String signMd5) {
                    this.signMd5 = signMd5;
                }

                public void setVersionCode(int versionCode) {
                    this.versionCode = versionCode;
                }

                /**
                 * Nested app metadata. toBeanGame copies packageName, signMd5, appName,
                 * versionCode and versionName from here. The SDK levels, privilege text and
                 * verification flag are only stored.
                 */
                public static class ExtendInfo {

                    @SerializedName("privilegeInfo")
                    public String privilegeInfo;
                    @SerializedName("googleVerify")
                    public int googleVerify;
                    @SerializedName("minSdkVersion")
                    public int minSdkVersion;
                    @SerializedName("packageName")
                    public String packageName;
                    @SerializedName("maxSdkVersion")
                    public int maxSdkVersion;
                    @SerializedName("appName")
                    public String appName;
                    @SerializedName("signMd5")
                    public String signMd5;
                    @SerializedName("versionName")
                    public String versionName;
                    @SerializedName("ucgameSdkVersion")
                    public String ucgameSdkVersion;
                    @SerializedName("versionCode")
                    public int versionCode;
                    @SerializedName("targetSdkVersion")
                    public int targetSdkVersion;

                    public String getAppName() {
                        return appName;
                    }

                    public int getGoogleVerify() {
                        return googleVerify;
                    }

                    public int getMaxSdkVersion() {
                        return maxSdkVersion;
                    }

                    public int getMinSdkVersion() {
                        return minSdkVersion;
                    }

                    public String getPackageName() {
                        return packageName;
                    }

                    public String getPrivilegeInfo() {
                        return privilegeInfo;
                    }

                    public String getSignMd5() {
                        return signMd5;
                    }

                    public int getTargetSdkVersion() {
                        return targetSdkVersion;
                    }

                    public String getUcgameSdkVersion() {
                        return ucgameSdkVersion;
                    }

                    public int getVersionCode() {
                        return versionCode;
                    }

                    public String getVersionName() {
                        return versionName;
                    }

                    public void setAppName(String appName) {
                        this.appName = appName;
                    }

                    public void setGoogleVerify(int googleVerify) {
                        this.googleVerify = googleVerify;
                    }

                    public void setMaxSdkVersion(int maxSdkVersion) {
                        this.maxSdkVersion = maxSdkVersion;
                    }

                    public void setMinSdkVersion(int minSdkVersion) {
                        this.minSdkVersion = minSdkVersion;
                    }

                    public void setPackageName(String packageName) {
                        this.packageName = packageName;
                    }

                    public void setPrivilegeInfo(String privilegeInfo) {
                        this.privilegeInfo = privilegeInfo;
                    }

                    public void setSignMd5(String signMd5) {
                        this.signMd5 = signMd5;
                    }

                    public void setTargetSdkVersion(int targetSdkVersion) {
                        this.targetSdkVersion = targetSdkVersion;
                    }

                    public void setUcgameSdkVersion(String ucgameSdkVersion) {
                        this.ucgameSdkVersion = ucgameSdkVersion;
                    }

                    public void setVersionCode(int versionCode) {
                        this.versionCode = versionCode;
                    }

                    public void setVersionName(String versionName) {
                        this.versionName = versionName;
                    }
                }
            }

            /**
             * Display data for one platform. toBeanGame reads logoImageUrl and instruction from
             * the first entry only. The size here is separate from the package fileSize that feeds
             * the formatted size.
             */
            public static class PlatformsBean {

                @SerializedName("id")
                public int id;
                @SerializedName("platformId")
                public int platformId;
                @SerializedName("description")
                public String description;
                @SerializedName("logoImageUrl")
                public String logoImageUrl;
                @SerializedName("size")
                public long size;
                @SerializedName("instruction")
                public String instruction;
                @SerializedName("deleted")
                public int deleted;
                @SerializedName("active")
                public int active;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("modifyTime")
                public String modifyTime;

                public int getActive() {
                    return active;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getDeleted() {
                    return deleted;
                }

                public String getDescription() {
                    return description;
                }

                public int getId() {
                    return id;
                }

                public String getInstruction() {
                    return instruction;
                }

                public String getLogoImageUrl() {
                    return logoImageUrl;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public long getSize() {
                    return size;
                }

                public void setActive(int active) {
                    this.active = active;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setInstruction(String instruction) {
                    this.instruction = instruction;
                }

                public void setLogoImageUrl(String logoImageUrl) {
                    this.logoImageUrl = logoImageUrl;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public void setSize(long size) {
                    this.size = size;
                }
            }
        }
    }

    /**
     * Status of the outer response, taken from the code and msg keys. Nothing in this class checks
     * code before getDataBean parses data, so callers decide whether a given code means the data
     * is usable.
     */
    public static class StateBean {

        @SerializedName("code")
        public int code;
        @SerializedName("msg")
        public String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
