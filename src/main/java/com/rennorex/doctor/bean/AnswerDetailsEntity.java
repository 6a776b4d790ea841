/*
 * Holds one nested response payload as mutable plain objects. The outer class carries one DataBean
 * and a timestamp string, and DataBean groups an expert record, two order-style records, two video
 * records, two lists of small records and one untyped list. Every value is a String or a list, and
 * it is read and written only through get/set pairs that do no checks, conversions or side
 * effects, so what goes in through a setter comes back unchanged through the getter. Nothing here
 * is computed and no call order is needed; any field that was never set reads as null.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * Adds only data and timestamp to whatever ResultBaseEntity declares, and keeps each one as the
 * exact reference passed to its setter.
 */
public class AnswerDetailsEntity extends ResultBaseEntity {

    /**
     * Null until setData runs. A chained read such as getData().getExpert().getExpertname() throws
     * NullPointerException at the first null link, so each level needs its own check.
     */
    private DataBean data;

    /**
     * Hands back the stored DataBean itself, not a copy, so edits made through the result also
     * change this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Takes any value, null included, with no check. Afterwards this object and the caller hold
     * the same DataBean, so later changes made through either are seen by both. None of these
     * classes synchronize, so an instance shared between threads while setters run needs outside
     * locking.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested type with only the implicit public no-argument constructor, so it can be
     * created as new AnswerDetailsEntity.DataBean() without an outer instance. It only groups the
     * records and lists below, and each of its members is a plain get/set pair.
     */
    public static class DataBean {

        /**
         * Holds a single record, not a list, and stays null when unset. Nothing here links it to
         * the expertid strings held in the two order records.
         */
        private ExpertBean expert;

        /**
         * Its type has the same fields as OrderdataBean but the two classes are unrelated. One
         * cannot be assigned or cast to the other, so moving data between them means copying each
         * property.
         */
        private TiwenorderdataBean tiwenorderdata;

        /**
         * Held independently of tiwenorderdata. Setting one never touches the other, so either,
         * both or neither may be null at any time.
         */
        private OrderdataBean orderdata;

        /**
         * VideoBean and TiwenvideoBean declare identical fields but share no supertype other than
         * Object. Code that handles both has to be written twice or has to go through the matching
         * property names by reflection.
         */
        private VideoBean video;

        /**
         * Kept separate from video. Nothing here requires its id to match the videoid strings held
         * in either order record.
         */
        private TiwenvideoBean tiwenvideo;

        /**
         * Declared as List<?>, so elements come out only as Object and must be checked with
         * instanceof before a cast. Through this reference the compiler rejects adding anything
         * but null.
         */
        private List<?> diseasedata;

        /**
         * A list of AccessoryBean entries that may be null, empty or hold several entries. No
         * order or uniqueness is imposed on the entries here.
         */
        private List<AccessoryBean> accessory;

        /**
         * Has the same shape as accessory but is typed TiwenaccessoryBean, so the two lists cannot
         * be joined into one List<AccessoryBean> without converting each element.
         */
        private List<TiwenaccessoryBean> tiwenaccessory;

        public ExpertBean getExpert() {
            return expert;
        }

        /**
         * The expert record is stored by reference, so setters called later on the same ExpertBean
         * instance also change what getExpert returns.
         */
        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public TiwenorderdataBean getTiwenorderdata() {
            return tiwenorderdata;
        }

        public void setTiwenorderdata(TiwenorderdataBean tiwenorderdata) {
            this.tiwenorderdata = tiwenorderdata;
        }

        public OrderdataBean getOrderdata() {
            return orderdata;
        }

        public void setOrderdata(OrderdataBean orderdata) {
            this.orderdata = orderdata;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public TiwenvideoBean getTiwenvideo() {
            return tiwenvideo;
        }

        public void setTiwenvideo(TiwenvideoBean tiwenvideo) {
            this.tiwenvideo = tiwenvideo;
        }

        /**
         * Because the list is wildcard-typed, a caller that believes the elements are strings
         * still needs an unchecked cast such as (List<String>). If that belief is wrong, the
         * ClassCastException appears only later, when an element is read as a String.
         */
        public List<?> getDiseasedata() {
            return diseasedata;
        }

        /**
         * A List of any element type fits the List<?> parameter, so a List<Integer> and a
         * List<String> are both accepted without a compile error.
         */
        public void setDiseasedata(List<?> diseasedata) {
            this.diseasedata = diseasedata;
        }

        /**
         * Returns the very list given to setAccessory, so add or remove on it changes this
         * payload. If the list passed in was unmodifiable, those calls throw
         * UnsupportedOperationException.
         */
        public List<AccessoryBean> getAccessory() {
            return accessory;
        }

        /**
         * Stores only the reference, so a caller that keeps changing its own list after this call
         * is also changing this bean's list.
         */
        public void setAccessory(List<AccessoryBean> accessory) {
            this.accessory = accessory;
        }

        public List<TiwenaccessoryBean> getTiwenaccessory() {
            return tiwenaccessory;
        }

        public void setTiwenaccessory(List<TiwenaccessoryBean> tiwenaccessory) {
            this.tiwenaccessory = tiwenaccessory;
        }

        /**
         * A flat record stored in DataBean.expert in which every field is a String, including
         * those named as counts, amounts, times and flags. The class does no parsing, trimming or
         * validation, so callers get back exactly what was set, null included.
         */
        public static class ExpertBean {

            /**
             * The identifier is kept as text. Compare ids with equals, since == between two
             * distinct String objects with the same characters gives false.
             */
            private String id;

            /**
             * There is no format check, so any string, empty or null, is stored as given.
             */
            private String cellphone;

            private String password;

            /**
             * A status held as free text, with no enum or list of allowed values here. Comparisons
             * must use the exact strings the producer writes.
             */
            private String datastatus;

            private String expertname;

            private String pyjianma;

            private String headportrait;

            private String idnumber;

            private String yscertificationid;

            /**
             * Like datastatus, it is plain text with no allowed-value check. A switch on it throws
             * NullPointerException when the value is null, so guard null first.
             */
            private String applystatus;

            private String thehospital;

            private String thedepartment;

            private String goodatdisease;

            private String technicaltitles;

            private String administrativetitles;

            private String teachingjobtitle;

            private String renzhengvideoid;

            /**
             * URL-named fields here are not validated. Passing a malformed value to new
             * java.net.URI throws URISyntaxException, so parse defensively.
             */
            private String videofenxianghburl;

            private String experthburl;

            /**
             * Named as a count but typed String, so arithmetic needs Integer.parseInt first. "12"
             * parses to 12, while null and "" both throw NumberFormatException, so callers should
             * guard both cases.
             */
            private String videocount;

            /**
             * Sorting by this string directly gives text order, not numeric order.
             * "12".compareTo("9") is negative, so "12" sorts before "9"; parse to int before
             * comparing.
             */
            private String attentioncount;

            /**
             * Integer.parseInt throws for values above 2147483647. Long.parseLong accepts values
             * up to 9223372036854775807 if larger numbers can appear.
             */
            private String giftcount;

            private String givecount;

            /**
             * A time kept as text with no enforced format. Ordering with compareTo matches time
             * order only if every value shares one fixed-width layout with the largest unit first.
             */
            private String statistime;

            private String paydayquestion;

            /**
             * Money kept as text. new BigDecimal(twmoney) keeps the written scale, so "9.9" and
             * "9.90" are unequal under equals but compareTo returns 0. Parsing with Double instead
             * can bring in binary rounding.
             */
            private String twmoney;

            private String sex;

            /**
             * Stored without parsing, so an invalid or partial value is held just as readily as a
             * valid one. Any date library applied to it must handle a parse failure.
             */
            private String birthday;

            private String experthtmlurl;

            private String address;

            private String email;

            private String inviteid;

            /**
             * Another number-like value held as text. An unset value reads as null, not "0", so
             * treating it as zero is a choice the caller must make.
             */
            private String invitenum;

            /**
             * This field and the four after it appear with the same names in every nested record
             * class of DataBean. Each class declares them separately, with no shared supertype.
             */
            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            /**
             * A flag kept as a String rather than a boolean. Checks on it must compare text with
             * equals, and null, "" and any unexpected value each need a meaning decided by the
             * caller.
             */
            private String deleteflag;

            /**
             * Getters in this class return the field as it is, null if it was never set; none of
             * them trims the value or supplies a default.
             */
            public String getId() {
                return id;
            }

            /**
             * Setters accept null and always overwrite the previous value, with no change tracking
             * or notification.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getDatastatus() {
                return datastatus;
            }

            public void setDatastatus(String datastatus) {
                this.datastatus = datastatus;
            }

            public String getExpertname() {
                return expertname;
            }

            public void setExpertname(String expertname) {
                this.expertname = expertname;
            }

            public String getPyjianma() {
                return pyjianma;
            }

            public void setPyjianma(String pyjianma) {
                this.pyjianma = pyjianma;
            }

            public String getHeadportrait() {
                return headportrait;
            }

            public void setHeadportrait(String headportrait) {
                this.headportrait = headportrait;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public void setIdnumber(String idnumber) {
                this.idnumber = idnumber;
            }

            public String getYscertificationid() {
                return yscertificationid;
            }

            public void setYscertificationid(String yscertificationid) {
                this.yscertificationid = yscertificationid;
            }

            public String getApplystatus() {
                return applystatus;
            }

            public void setApplystatus(String applystatus) {
                this.applystatus = applystatus;
            }

            public String getThehospital() {
                return thehospital;
            }

            public void setThehospital(String thehospital) {
                this.thehospital = thehospital;
            }

            public String getThedepartment() {
                return thedepartment;
            }

            public void setThedepartment(String thedepartment) {
                this.thedepartment = thedepartment;
            }

            public String getGoodatdisease() {
                return goodatdisease;
            }

            public void setGoodatdisease(String goodatdisease) {
                this.goodatdisease = goodatdisease;
            }

            public String getTechnicaltitles() {
                return technicaltitles;
            }

            public void setTechnicaltitles(String technicaltitles) {
                this.technicaltitles = technicaltitles;
            }

            public String getAdministrativetitles() {
                return administrativetitles;
            }

            public void setAdministrativetitles(String administrativetitles) {
                this.administrativetitles = administrativetitles;
            }

            public String getTeachingjobtitle() {
                return teachingjobtitle;
            }

            public void setTeachingjobtitle(String teachingjobtitle) {
                this.teachingjobtitle = teachingjobtitle;
            }

            public String getRenzhengvideoid() {
                return renzhengvideoid;
            }

            public void setRenzhengvideoid(String renzhengvideoid) {
                this.renzhengvideoid = renzhengvideoid;
            }

            public String getVideofenxianghburl() {
                return videofenxianghburl;
            }

            public void setVideofenxianghburl(String videofenxianghburl) {
                this.videofenxianghburl = videofenxianghburl;
            }

            public String getExperthburl() {
                return experthburl;
            }

            public void setExperthburl(String experthburl) {
                this.experthburl = experthburl;
            }

            public String getVideocount() {
                return videocount;
            }

            public void setVideocount(String videocount) {
                this.videocount = videocount;
            }

            public String getAttentioncount() {
                return attentioncount;
            }

            public void setAttentioncount(String attentioncount) {
                this.attentioncount = attentioncount;
            }

            public String getGiftcount() {
                return giftcount;
            }

            public void setGiftcount(String giftcount) {
                this.giftcount = giftcount;
            }

            public String getGivecount() {
                return givecount;
            }

            public void setGivecount(String givecount) {
                this.givecount = givecount;
            }

            public String getStatistime() {
                return statistime;
            }

            public void setStatistime(String statistime) {
                this.statistime = statistime;
            }

            public String getPaydayquestion() {
                return paydayquestion;
            }

            public void setPaydayquestion(String paydayquestion) {
                this.paydayquestion = paydayquestion;
            }

            public String getTwmoney() {
                return twmoney;
            }

            public void setTwmoney(String twmoney) {
                this.twmoney = twmoney;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getExperthtmlurl() {
                return experthtmlurl;
            }

            public void setExperthtmlurl(String experthtmlurl) {
                this.experthtmlurl = experthtmlurl;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getInviteid() {
                return inviteid;
            }

            public void setInviteid(String inviteid) {
                this.inviteid = inviteid;
            }

            public String getInvitenum() {
                return invitenum;
            }

            public void setInvitenum(String invitenum) {
                this.invitenum = invitenum;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }
        }

        /**
         * The record held in the tiwenorderdata slot. None of these nested classes override equals
         * or hashCode, so two instances with identical field values are not equal, and contains()
         * or HashMap lookups on them match only the same object.
         */
        public static class TiwenorderdataBean {

            private String id;

            /**
             * Only a string key; the bean holds no reference to any other order object, so
             * resolving it is left to the caller.
             */
            private String parentid;

            /**
             * Nothing here checks that this matches the orderid strings in the AccessoryBean or
             * TiwenaccessoryBean entries. Any join between them is done by callers comparing the
             * text.
             */
            private String orderid;

            /**
             * Both this and shijiamount are free text, so working out a difference needs
             * BigDecimal. For example, new BigDecimal("100.00").subtract(new BigDecimal("80.50"))
             * gives 19.50.
             */
            private String amount;

            private String userid;

            private String diseaseid;

            private String bingling;

            private String realname;

            private String sex;

            /**
             * Age kept as text, so a non-numeric value is stored without complaint.
             * Integer.parseInt("30") gives 30 but fails on " 30", because it does not trim the
             * leading space.
             */
            private String age;

            private String tiwendesc;

            private String paytype;

            private String shijiamount;

            /**
             * This and asknum look numeric but are kept as text. An unset value reads as null, not
             * 0, so summing across orders must handle null explicitly.
             */
            private String jfdknum;

            private String asknum;

            /**
             * A payment status with no check on allowed values. Like every String field here it
             * may be null, so call equals on the expected constant rather than on this value.
             */
            private String paystatus;

            /**
             * This and the other time-named fields in this class are plain text. The class keeps
             * no ordering among them, so nothing stops one from holding a value earlier than
             * inputtime.
             */
            private String payouttime;

            /**
             * When comparing against amount, parse both with BigDecimal and use compareTo. "50"
             * and "50.00" then compare as equal, even though their strings differ.
             */
            private String backmoney;

            private String backstatus;

            private String backtype;

            private String servicetype;

            private String orderstatus;

            private String isexpertwanju;

            private String wanjudesc;

            private String gotoxianchang;

            private String jiuzhentime;

            private String useridgotostatus;

            /**
             * A yes/no-style name, but typed String. Boolean.parseBoolean returns true only for
             * "true", ignoring case, so "1" or "Y" would read as false.
             */
            private String iscomment;

            private String zddisease;

            private String tiwenshenheuserid;

            private String tiwenshenhetime;

            /**
             * Free text of any length is stored as given, without trimming or escaping, so
             * anything that renders it must do its own escaping.
             */
            private String tiwenshenhedesc;

            private String answershenheuserid;

            private String answershenhetime;

            private String answershenhedesc;

            /**
             * Nothing links this to DataBean.video or tiwenvideo. Matching it against
             * VideoBean.getId() is the caller's job.
             */
            private String videoid;

            /**
             * Kept apart from the ExpertBean in DataBean, so the two can disagree and nothing here
             * notices.
             */
            private String expertid;

            private String jiezhitime;

            private String answertime;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getDiseaseid() {
                return diseaseid;
            }

            public void setDiseaseid(String diseaseid) {
                this.diseaseid = diseaseid;
            }

            public String getBingling() {
                return bingling;
            }

            public void setBingling(String bingling) {
                this.bingling = bingling;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTiwendesc() {
                return tiwendesc;
            }

            public void setTiwendesc(String tiwendesc) {
                this.tiwendesc = tiwendesc;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getShijiamount() {
                return shijiamount;
            }

            public void setShijiamount(String shijiamount) {
                this.shijiamount = shijiamount;
            }

            public String getJfdknum() {
                return jfdknum;
            }

            public void setJfdknum(String jfdknum) {
                this.jfdknum = jfdknum;
            }

            public String getAsknum() {
                return asknum;
            }

            public void setAsknum(String asknum) {
                this.asknum = asknum;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getPayouttime() {
                return payouttime;
            }

            public void setPayouttime(String payouttime) {
                this.payouttime = payouttime;
            }

            public String getBackmoney() {
                return backmoney;
            }

            public void setBackmoney(String backmoney) {
                this.backmoney = backmoney;
            }

            public String getBackstatus() {
                return backstatus;
            }

            public void setBackstatus(String backstatus) {
                this.backstatus = backstatus;
            }

            public String getBacktype() {
                return backtype;
            }

            public void setBacktype(String backtype) {
                this.backtype = backtype;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getIsexpertwanju() {
                return isexpertwanju;
            }

            public void setIsexpertwanju(String isexpertwanju) {
                this.isexpertwanju = isexpertwanju;
            }

            public String getWanjudesc() {
                return wanjudesc;
            }

            public void setWanjudesc(String wanjudesc) {
                this.wanjudesc = wanjudesc;
            }

            public String getGotoxianchang() {
                return gotoxianchang;
            }

            public void setGotoxianchang(String gotoxianchang) {
                this.gotoxianchang = gotoxianchang;
            }

            public String getJiuzhentime() {
                return jiuzhentime;
            }

            public void setJiuzhentime(String jiuzhentime) {
                this.jiuzhentime = jiuzhentime;
            }

            public String getUseridgotostatus() {
                return useridgotostatus;
            }

            public void setUseridgotostatus(String useridgotostatus) {
                this.useridgotostatus = useridgotostatus;
            }

            public String getIscomment() {
                return iscomment;
            }

            public void setIscomment(String iscomment) {
                this.iscomment = iscomment;
            }

            public String getZddisease() {
                return zddisease;
            }

            public void setZddisease(String zddisease) {
                this.zddisease = zddisease;
            }

            public String getTiwenshenheuserid() {
                return tiwenshenheuserid;
            }

            public void setTiwenshenheuserid(String tiwenshenheuserid) {
                this.tiwenshenheuserid = tiwenshenheuserid;
            }

            public String getTiwenshenhetime() {
                return tiwenshenhetime;
            }

            public void setTiwenshenhetime(String tiwenshenhetime) {
                this.tiwenshenhetime = tiwenshenhetime;
            }

            public String getTiwenshenhedesc() {
                return tiwenshenhedesc;
            }

            public void setTiwenshenhedesc(String tiwenshenhedesc) {
                this.tiwenshenhedesc = tiwenshenhedesc;
            }

            public String getAnswershenheuserid() {
                return answershenheuserid;
            }

            public void setAnswershenheuserid(String answershenheuserid) {
                this.answershenheuserid = answershenheuserid;
            }

            public String getAnswershenhetime() {
                return answershenhetime;
            }

            public void setAnswershenhetime(String answershenhetime) {
                this.answershenhetime = answershenhetime;
            }

            public String getAnswershenhedesc() {
                return answershenhedesc;
            }

            public void setAnswershenhedesc(String answershenhedesc) {
                this.answershenhedesc = answershenhedesc;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getExpertid() {
                return expertid;
            }

            public void setExpertid(String expertid) {
                this.expertid = expertid;
            }

            public String getJiezhitime() {
                return jiezhitime;
            }

            public void setJiezhitime(String jiezhitime) {
                this.jiezhitime = jiezhitime;
            }

            public String getAnswertime() {
                return answertime;
            }

            public void setAnswertime(String answertime) {
                this.answertime = answertime;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }
        }

        /**
         * Declares the same fields as TiwenorderdataBean, in full and side by side. A field added
         * to one class does not appear in the other, and a helper written for one will not compile
         * against the other.
         */
        public static class OrderdataBean {

            private String id;

            private String parentid;

            private String orderid;

            private String amount;

            private String userid;

            private String diseaseid;

            private String bingling;

            private String realname;

            private String sex;

            private String age;

            /**
             * Stored exactly as set, with no length limit or trimming. Empty and null are both
             * possible and are different values.
             */
            private String tiwendesc;

            private String paytype;

            private String shijiamount;

            private String jfdknum;

            private String asknum;

            private String paystatus;

            private String payouttime;

            private String backmoney;

            private String backstatus;

            private String backtype;

            private String servicetype;

            /**
             * An order status held as text. Two beans can differ here only by letter case or
             * whitespace, and plain equals treats such values as different.
             */
            private String orderstatus;

            private String isexpertwanju;

            private String wanjudesc;

            private String gotoxianchang;

            private String jiuzhentime;

            private String useridgotostatus;

            private String iscomment;

            private String zddisease;

            private String tiwenshenheuserid;

            private String tiwenshenhetime;

            private String tiwenshenhedesc;

            private String answershenheuserid;

            private String answershenhetime;

            private String answershenhedesc;

            private String videoid;

            /**
             * Another string key only. Whether it names the same record as DataBean.expert is not
             * checked here.
             */
            private String expertid;

            private String jiezhitime;

            private String answertime;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getDiseaseid() {
                return diseaseid;
            }

            public void setDiseaseid(String diseaseid) {
                this.diseaseid = diseaseid;
            }

            public String getBingling() {
                return bingling;
            }

            public void setBingling(String bingling) {
                this.bingling = bingling;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTiwendesc() {
                return tiwendesc;
            }

            public void setTiwendesc(String tiwendesc) {
                this.tiwendesc = tiwendesc;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getShijiamount() {
                return shijiamount;
            }

            public void setShijiamount(String shijiamount) {
                this.shijiamount = shijiamount;
            }

            public String getJfdknum() {
                return jfdknum;
            }

            public void setJfdknum(String jfdknum) {
                this.jfdknum = jfdknum;
            }

            public String getAsknum() {
                return asknum;
            }

            public void setAsknum(String asknum) {
                this.asknum = asknum;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getPayouttime() {
                return payouttime;
            }

            public void setPayouttime(String payouttime) {
                this.payouttime = payouttime;
            }

            public String getBackmoney() {
                return backmoney;
            }

            public void setBackmoney(String backmoney) {
                this.backmoney = backmoney;
            }

            public String getBackstatus() {
                return backstatus;
            }

            public void setBackstatus(String backstatus) {
                this.backstatus = backstatus;
            }

            public String getBacktype() {
                return backtype;
            }

            public void setBacktype(String backtype) {
                this.backtype = backtype;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getIsexpertwanju() {
                return isexpertwanju;
            }

            public void setIsexpertwanju(String isexpertwanju) {
                this.isexpertwanju = isexpertwanju;
            }

            public String getWanjudesc() {
                return wanjudesc;
            }

            public void setWanjudesc(String wanjudesc) {
                this.wanjudesc = wanjudesc;
            }

            public String getGotoxianchang() {
                return gotoxianchang;
            }

            public void setGotoxianchang(String gotoxianchang) {
                this.gotoxianchang = gotoxianchang;
            }

            public String getJiuzhentime() {
                return jiuzhentime;
            }

            public void setJiuzhentime(String jiuzhentime) {
                this.jiuzhentime = jiuzhentime;
            }

            public String getUseridgotostatus() {
                return useridgotostatus;
            }

            public void setUseridgotostatus(String useridgotostatus) {
                this.useridgotostatus = useridgotostatus;
            }

            public String getIscomment() {
                return iscomment;
            }

            public void setIscomment(String iscomment) {
                this.iscomment = iscomment;
            }

            public String getZddisease() {
                return zddisease;
            }

            public void setZddisease(String zddisease) {
                this.zddisease = zddisease;
            }

            public String getTiwenshenheuserid() {
                return tiwenshenheuserid;
            }

            public void setTiwenshenheuserid(String tiwenshenheuserid) {
                this.tiwenshenheuserid = tiwenshenheuserid;
            }

            public String getTiwenshenhetime() {
                return tiwenshenhetime;
            }

            public void setTiwenshenhetime(String tiwenshenhetime) {
                this.tiwenshenhetime = tiwenshenhetime;
            }

            public String getTiwenshenhedesc() {
                return tiwenshenhedesc;
            }

            public void setTiwenshenhedesc(String tiwenshenhedesc) {
                this.tiwenshenhedesc = tiwenshenhedesc;
            }

            public String getAnswershenheuserid() {
                return answershenheuserid;
            }

            public void setAnswershenheuserid(String answershenheuserid) {
                this.answershenheuserid = answershenheuserid;
            }

            public String getAnswershenhetime() {
                return answershenhetime;
            }

            public void setAnswershenhetime(String answershenhetime) {
                this.answershenhetime = answershenhetime;
            }

            public String getAnswershenhedesc() {
                return answershenhedesc;
            }

            public void setAnswershenhedesc(String answershenhedesc) {
                this.answershenhedesc = answershenhedesc;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getExpertid() {
                return expertid;
            }

            public void setExpertid(String expertid) {
                this.expertid = expertid;
            }

            public String getJiezhitime() {
                return jiezhitime;
            }

            public void setJiezhitime(String jiezhitime) {
                this.jiezhitime = jiezhitime;
            }

            public String getAnswertime() {
                return answertime;
            }

            public void setAnswertime(String answertime) {
                this.answertime = answertime;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }
        }

        /**
         * The record in the video slot, with text-only fields even for payamount, videoduration,
         * playcount and displayorder. It has the implicit public no-argument constructor and no
         * logic beyond its get/set pairs.
         */
        public static class VideoBean {

            private String id;

            private String headline;

            private String videohburl;

            private String videotype;

            private String videolabel;

            /**
             * A text amount, so a zero price may come as "0", "0.00" or null. new BigDecimal
             * treats the first two as equal under compareTo with BigDecimal.ZERO, but throws
             * NullPointerException on null, which needs its own branch.
             */
            private String payamount;

            /**
             * The class fixes no unit or format and stores whatever text is set, so any conversion
             * to a numeric length belongs to the caller.
             */
            private String videoduration;

            private String playcount;

            private String flowercount;

            private String videoplayurl;

            /**
             * No default is applied, so a flag that was never set reads as null rather than any
             * off value.
             */
            private String homepageshowflag;

            /**
             * Sorting videos with Comparator.comparing(VideoBean::getDisplayorder) puts "10"
             * before "2" and throws NullPointerException on a null value. Parse to int and choose
             * a rule for null first.
             */
            private String displayorder;

            private String htmvideolurl;

            private String videosource;

            private String wailianurl;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            private String jiemumingcheng;

            private String jiemubiaoti;

            private String jiemubochutime;

            private String jiemuurl;

            private String videojianjie;

            private String videosmallpicture;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHeadline() {
                return headline;
            }

            public void setHeadline(String headline) {
                this.headline = headline;
            }

            public String getVideohburl() {
                return videohburl;
            }

            public void setVideohburl(String videohburl) {
                this.videohburl = videohburl;
            }

            public String getVideotype() {
                return videotype;
            }

            public void setVideotype(String videotype) {
                this.videotype = videotype;
            }

            public String getVideolabel() {
                return videolabel;
            }

            public void setVideolabel(String videolabel) {
                this.videolabel = videolabel;
            }

            public String getPayamount() {
                return payamount;
            }

            public void setPayamount(String payamount) {
                this.payamount = payamount;
            }

            public String getVideoduration() {
                return videoduration;
            }

            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }

            public String getPlaycount() {
                return playcount;
            }

            public void setPlaycount(String playcount) {
                this.playcount = playcount;
            }

            public String getFlowercount() {
                return flowercount;
            }

            public void setFlowercount(String flowercount) {
                this.flowercount = flowercount;
            }

            public String getVideoplayurl() {
                return videoplayurl;
            }

            public void setVideoplayurl(String videoplayurl) {
                this.videoplayurl = videoplayurl;
            }

            public String getHomepageshowflag() {
                return homepageshowflag;
            }

            public void setHomepageshowflag(String homepageshowflag) {
                this.homepageshowflag = homepageshowflag;
            }

            public String getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(String displayorder) {
                this.displayorder = displayorder;
            }

            public String getHtmvideolurl() {
                return htmvideolurl;
            }

            public void setHtmvideolurl(String htmvideolurl) {
                this.htmvideolurl = htmvideolurl;
            }

            public String getVideosource() {
                return videosource;
            }

            public void setVideosource(String videosource) {
                this.videosource = videosource;
            }

            public String getWailianurl() {
                return wailianurl;
            }

            public void setWailianurl(String wailianurl) {
                this.wailianurl = wailianurl;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getJiemumingcheng() {
                return jiemumingcheng;
            }

            public void setJiemumingcheng(String jiemumingcheng) {
                this.jiemumingcheng = jiemumingcheng;
            }

            public String getJiemubiaoti() {
                return jiemubiaoti;
            }

            public void setJiemubiaoti(String jiemubiaoti) {
                this.jiemubiaoti = jiemubiaoti;
            }

            public String getJiemubochutime() {
                return jiemubochutime;
            }

            public void setJiemubochutime(String jiemubochutime) {
                this.jiemubochutime = jiemubochutime;
            }

            public String getJiemuurl() {
                return jiemuurl;
            }

            public void setJiemuurl(String jiemuurl) {
                this.jiemuurl = jiemuurl;
            }

            public String getVideojianjie() {
                return videojianjie;
            }

            public void setVideojianjie(String videojianjie) {
                this.videojianjie = videojianjie;
            }

            public String getVideosmallpicture() {
                return videosmallpicture;
            }

            public void setVideosmallpicture(String videosmallpicture) {
                this.videosmallpicture = videosmallpicture;
            }
        }

        /**
         * Repeats VideoBean's field list as a class of its own, used in the tiwenvideo slot. A
         * VideoBean instance cannot be stored here, so filling both slots from one source means
         * setting each property twice.
         */
        public static class TiwenvideoBean {

            private String id;

            private String headline;

            private String videohburl;

            private String videotype;

            private String videolabel;

            private String payamount;

            private String videoduration;

            private String playcount;

            private String flowercount;

            private String videoplayurl;

            private String homepageshowflag;

            private String displayorder;

            private String htmvideolurl;

            private String videosource;

            private String wailianurl;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            private String jiemumingcheng;

            private String jiemubiaoti;

            private String jiemubochutime;

            private String jiemuurl;

            private String videojianjie;

            private String videosmallpicture;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHeadline() {
                return headline;
            }

            public void setHeadline(String headline) {
                this.headline = headline;
            }

            public String getVideohburl() {
                return videohburl;
            }

            public void setVideohburl(String videohburl) {
                this.videohburl = videohburl;
            }

            public String getVideotype() {
                return videotype;
            }

            public void setVideotype(String videotype) {
                this.videotype = videotype;
            }

            public String getVideolabel() {
                return videolabel;
            }

            public void setVideolabel(String videolabel) {
                this.videolabel = videolabel;
            }

            public String getPayamount() {
                return payamount;
            }

            public void setPayamount(String payamount) {
                this.payamount = payamount;
            }

            public String getVideoduration() {
                return videoduration;
            }

            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }

            public String getPlaycount() {
                return playcount;
            }

            public void setPlaycount(String playcount) {
                this.playcount = playcount;
            }

            public String getFlowercount() {
                return flowercount;
            }

            public void setFlowercount(String flowercount) {
                this.flowercount = flowercount;
            }

            public String getVideoplayurl() {
                return videoplayurl;
            }

            public void setVideoplayurl(String videoplayurl) {
                this.videoplayurl = videoplayurl;
            }

            public String getHomepageshowflag() {
                return homepageshowflag;
            }

            public void setHomepageshowflag(String homepageshowflag) {
                this.homepageshowflag = homepageshowflag;
            }

            public String getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(String displayorder) {
                this.displayorder = displayorder;
            }

            public String getHtmvideolurl() {
                return htmvideolurl;
            }

            public void setHtmvideolurl(String htmvideolurl) {
                this.htmvideolurl = htmvideolurl;
            }

            public String getVideosource() {
                return videosource;
            }

            public void setVideosource(String videosource) {
                this.videosource = videosource;
            }

            public String getWailianurl() {
                return wailianurl;
            }

            public void setWailianurl(String wailianurl) {
                this.wailianurl = wailianurl;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getJiemumingcheng() {
                return jiemumingcheng;
            }

            public void setJiemumingcheng(String jiemumingcheng) {
                this.jiemumingcheng = jiemumingcheng;
            }

            public String getJiemubiaoti() {
                return jiemubiaoti;
            }

            public void setJiemubiaoti(String jiemubiaoti) {
                this.jiemubiaoti = jiemubiaoti;
            }

            public String getJiemubochutime() {
                return jiemubochutime;
            }

            public void setJiemubochutime(String jiemubochutime) {
                this.jiemubochutime = jiemubochutime;
            }

            public String getJiemuurl() {
                return jiemuurl;
            }

            public void setJiemuurl(String jiemuurl) {
                this.jiemuurl = jiemuurl;
            }

            public String getVideojianjie() {
                return videojianjie;
            }

            public void setVideojianjie(String videojianjie) {
                this.videojianjie = videojianjie;
            }

            public String getVideosmallpicture() {
                return videosmallpicture;
            }

            public void setVideosmallpicture(String videosmallpicture) {
                this.videosmallpicture = videosmallpicture;
            }
        }

        /**
         * The smallest record here: an id, an orderid, one fujianurl string and the common input,
         * update and delete fields, all plain text and unchecked.
         */
        public static class AccessoryBean {

            private String id;

            /**
             * Links to an order only by matching text. Compare with
             * target.equals(entry.getOrderid()) or Objects.equals, so that an entry whose orderid
             * is null does not throw.
             */
            private String orderid;

            /**
             * Stored as given, so an empty or null value is kept; code that loads it must skip
             * such entries itself.
             */
            private String fujianurl;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getFujianurl() {
                return fujianurl;
            }

            public void setFujianurl(String fujianurl) {
                this.fujianurl = fujianurl;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }
        }

        /**
         * A field-for-field twin of AccessoryBean, used for the tiwenaccessory list. Entries
         * cannot move between the two lists without building a new object of the other type.
         */
        public static class TiwenaccessoryBean {

            private String id;

            /**
             * Nothing ties these values to TiwenorderdataBean's orderid; callers match them by
             * text if they need to.
             */
            private String orderid;

            private String fujianurl;

            private String inputtime;

            private String inputuserid;

            private String updatetime;

            private String updateuserid;

            private String deleteflag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getFujianurl() {
                return fujianurl;
            }

            public void setFujianurl(String fujianurl) {
                this.fujianurl = fujianurl;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getInputuserid() {
                return inputuserid;
            }

            public void setInputuserid(String inputuserid) {
                this.inputuserid = inputuserid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUpdateuserid() {
                return updateuserid;
            }

            public void setUpdateuserid(String updateuserid) {
                this.updateuserid = updateuserid;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }
        }
    }

    /**
     * Belongs to the outer class even though it appears after DataBean. It is a plain String, so
     * no time unit or format is enforced, and it is null until setTimestamp runs.
     */
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Overwrites without comparing to any earlier value, so an older timestamp can replace a newer
     * one.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
