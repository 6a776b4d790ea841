/*
 * Holds one nested record as a tree of plain mutable objects. QuestionnaireDetail carries a
 * timestamp and one DataBeanX. DataBeanX holds a contact, an expert, questionnaire data and a
 * review, a matching order, video and text value for tiwen and for zhuiwen, and lists of zhuiwen
 * attachments and entries. No method computes, checks or converts anything: every getter returns
 * its field as stored and every setter overwrites it. All scalar values are strings, and nothing
 * ties the ids in one part to those in another.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * Extends ResultBaseEntity and adds only the two fields below; whatever the base class holds is
 * inherited unchanged. With no constructor declared, Java supplies a public no-argument one, so a
 * new instance starts with data and timestamp both null and is filled through the setters. The
 * getter and setter names follow the JavaBean pattern, so tools that fill objects by property name
 * see properties named data and timestamp here.
 */
public class QuestionnaireDetail  extends ResultBaseEntity{

    /**
     * The single payload object. It stays null until setData is called, so a chain such as
     * getData().getContact().getAge() throws NullPointerException at the first null link, and
     * callers must check each level before walking deeper.
     */
    private DataBeanX data;
    /**
     * Kept as raw text, not a date or a number, and nothing here parses it. String order matches
     * time order only when every value has the same fixed-width format, so callers that compare or
     * sort by it should parse it first.
     */
    private String timestamp;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBeanX, such as calling setContact on it, show up in this object too.
     */
    public DataBeanX getData() {
        return data;
    }

    /**
     * Stores the given reference as is and replaces any earlier one; null is accepted and makes
     * later getData calls return null. Two QuestionnaireDetail objects given the same DataBeanX
     * share it, so an edit made through one is seen through the other.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Returns whatever was last set, including null or an unparsed string; no formatting is
     * applied on the way out.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts any string with no check of its form, so a malformed value is stored here and only
     * fails later, at the point where a caller parses it.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested class, so it keeps no link to an enclosing QuestionnaireDetail and can be
     * built on its own with new QuestionnaireDetail.DataBeanX(). Each field is independent:
     * setting one never clears or updates another. Neither equals nor hashCode is overridden, so
     * two instances with equal field values still compare unequal, and hash apart, unless they are
     * the same object.
     */
    public static class DataBeanX {

        /**
         * One contact per record, held as its own object. Its id is never compared with
         * QuestionnairedataBean.contactid anywhere in this class, so a mismatch between the two
         * goes unnoticed here.
         */
        private ContactBean contact;
        /**
         * A single string stored beside the nested objects and apart from
         * questionnairedata.diseaseid; setting either one leaves the other as it was.
         */
        private String diseasename;
        /**
         * One expert per record. Like the other nested objects it is null until set, so code that
         * shows expert fields has to handle a missing expert.
         */
        private ExpertBean expert;
        /**
         * Stored alone as text. No method in this file joins it to any url, filepath or poster
         * string, so code that needs a combined value must build it where the parts are read.
         */
        private String fileserver;
        /**
         * Holds one QuestionnairedataBean, while zhuiwendata below holds a list of ZhuiwendataBean
         * with the very same field set. They are still distinct classes, so one cannot be assigned
         * to the other, and shared handling code needs either two overloads or a field-by-field
         * copy.
         */
        private QuestionnairedataBean questionnairedata;
        /**
         * The review part, whose own nested lists hold topic groups and their answers; see
         * ReviewBean for how they nest.
         */
        private ReviewBean review;
        /**
         * Typed as TiwenorderBean, a class with the same fields as ZhuiwenorderBean. Because the
         * two are separate types, the compiler rejects putting one order where the other is
         * expected, and code that reads the amount from both has to handle each type on its own.
         */
        private TiwenorderBean tiwenorder;
        /**
         * Plain string with no structure, stored apart from the tiwen order and video; nothing
         * here ties it to either of them.
         */
        private String tiwenpingjia;
        /**
         * Uses TiwenVideo, whose fields match ZhuiwenvideoBean except that ZhuiwenvideoBean also
         * has feeflagchinese. Code that moves values between the two must handle that extra field
         * itself.
         */
        private TiwenVideo tiwenvideo;
        /**
         * Paired by name with tiwenorder, but the two are separate fields. Either one can be set
         * while the other stays null, so code must not assume that both are present together.
         */
        private ZhuiwenorderBean zhuiwenorder;
        /**
         * Stored as one string like tiwenpingjia, with no link to the zhuiwen order or the zhuiwen
         * video object.
         */
        private String zhuiwenpingjia;
        /**
         * Singular, while zhuiwenattachment and zhuiwendata below are lists. A record therefore
         * carries at most one zhuiwen video object but any number of attachment and data entries.
         */
        private ZhuiwenvideoBean zhuiwenvideo;
        /**
         * List of attachment entries. It may be null, empty or hold any number of items, and the
         * class keeps whatever list object it was given, including any null elements inside it.
         */
        private List<ZhuiwenattachmentBean> zhuiwenattachment;
        /**
         * Entries keep the order of the list handed to the setter. Nothing here sorts them by time
         * or by parentid, so a caller that needs another order must sort a copy.
         */
        private List<ZhuiwendataBean> zhuiwendata;

        /**
         * Returns the live ContactBean, not a copy, so calling setAge on the result changes the
         * contact this record holds.
         */
        public ContactBean getContact() {
            return contact;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
        }

        public String getDiseasename() {
            return diseasename;
        }

        public void setDiseasename(String diseasename) {
            this.diseasename = diseasename;
        }

        /**
         * Returns null when no expert was set, so a call such as getExpert().getRealname() needs
         * an expert check first.
         */
        public ExpertBean getExpert() {
            return expert;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public String getFileserver() {
            return fileserver;
        }

        public void setFileserver(String fileserver) {
            this.fileserver = fileserver;
        }

        public QuestionnairedataBean getQuestionnairedata() {
            return questionnairedata;
        }

        public void setQuestionnairedata(QuestionnairedataBean questionnairedata) {
            this.questionnairedata = questionnairedata;
        }

        public ReviewBean getReview() {
            return review;
        }

        public void setReview(ReviewBean review) {
            this.review = review;
        }

        public TiwenorderBean getTiwenorder() {
            return tiwenorder;
        }

        public void setTiwenorder(TiwenorderBean tiwenorder) {
            this.tiwenorder = tiwenorder;
        }

        public String getTiwenpingjia() {
            return tiwenpingjia;
        }

        public void setTiwenpingjia(String tiwenpingjia) {
            this.tiwenpingjia = tiwenpingjia;
        }

        public TiwenVideo getTiwenvideo() {
            return tiwenvideo;
        }

        public void setTiwenvideo(TiwenVideo tiwenvideo) {
            this.tiwenvideo = tiwenvideo;
        }

        public ZhuiwenorderBean getZhuiwenorder() {
            return zhuiwenorder;
        }

        public void setZhuiwenorder(ZhuiwenorderBean zhuiwenorder) {
            this.zhuiwenorder = zhuiwenorder;
        }

        public String getZhuiwenpingjia() {
            return zhuiwenpingjia;
        }

        public void setZhuiwenpingjia(String zhuiwenpingjia) {
            this.zhuiwenpingjia = zhuiwenpingjia;
        }

        public ZhuiwenvideoBean getZhuiwenvideo() {
            return zhuiwenvideo;
        }

        public void setZhuiwenvideo(ZhuiwenvideoBean zhuiwenvideo) {
            this.zhuiwenvideo = zhuiwenvideo;
        }

        /**
         * Returns the same list object that was set, not a copy. If setZhuiwenattachment got a
         * list of 2 items and the caller then adds a third item to that original list, this getter
         * reports size 3, since both names point to one list.
         */
        public List<ZhuiwenattachmentBean> getZhuiwenattachment() {
            return zhuiwenattachment;
        }

        /**
         * Keeps a reference to the caller's list instead of copying it, so later changes to that
         * list, including clearing it, show through this record. A caller that wants a fixed
         * snapshot has to copy the list before passing it in.
         */
        public void setZhuiwenattachment(List<ZhuiwenattachmentBean> zhuiwenattachment) {
            this.zhuiwenattachment = zhuiwenattachment;
        }

        /**
         * Returns null if setZhuiwendata was never called. A for-each loop over null throws
         * NullPointerException, while an empty list simply runs zero times, so callers have to
         * tell the two cases apart.
         */
        public List<ZhuiwendataBean> getZhuiwendata() {
            return zhuiwendata;
        }

        /**
         * Replaces the whole list in one step, and there is no add method. To append one entry,
         * either add to the list returned by the getter, which also changes the list the caller
         * first passed in, or build a new list and set it.
         */
        public void setZhuiwendata(List<ZhuiwendataBean> zhuiwendata) {
            this.zhuiwendata = zhuiwendata;
        }

        /**
         * Contact details for the record, all held as strings. Because age and diseaseduration are
         * text, a value such as "42" must be parsed before any arithmetic, and Integer.parseInt
         * throws NumberFormatException on null or non-digit text, so parsing code needs a
         * fallback.
         */
        public static class ContactBean {

            private String age;
            private String contactcellphone;
            private String contactidnumber;
            private String contactname;
            private String diseaseduration;
            /**
             * Stored separately from userid below. The class checks neither that these fields are
             * set nor how their values relate.
             */
            private String id;
            private String inputtime;
            /**
             * Held as text rather than a boolean. A check written as
             * someConstant.equals(getSelfflag()) returns false when the field is null, while
             * getSelfflag().equals(someConstant) throws NullPointerException.
             */
            private String selfflag;
            private String sex;
            /**
             * Shares its name with the userid fields in ExpertBean, QuestionnairedataBean and the
             * order classes, but each is a separate field, and nothing here checks that their
             * values agree.
             */
            private String userid;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getContactcellphone() {
                return contactcellphone;
            }

            public void setContactcellphone(String contactcellphone) {
                this.contactcellphone = contactcellphone;
            }

            public String getContactidnumber() {
                return contactidnumber;
            }

            public void setContactidnumber(String contactidnumber) {
                this.contactidnumber = contactidnumber;
            }

            public String getContactname() {
                return contactname;
            }

            public void setContactname(String contactname) {
                this.contactname = contactname;
            }

            public String getDiseaseduration() {
                return diseaseduration;
            }

            public void setDiseaseduration(String diseaseduration) {
                this.diseaseduration = diseaseduration;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInputtime() {
                return inputtime;
            }

            public void setInputtime(String inputtime) {
                this.inputtime = inputtime;
            }

            public String getSelfflag() {
                return selfflag;
            }

            public void setSelfflag(String selfflag) {
                this.selfflag = selfflag;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Profile of the expert, again all strings, including numeric-sounding values such as
         * accountbalance, fanstotal and rewardtotal. Nothing here converts them, so arithmetic
         * needs a parse first: new BigDecimal("12.50").add(new BigDecimal("7.25")) gives 19.75,
         * while joining the two strings gives "12.507.25".
         */
        public static class ExpertBean {

            private String accountbalance;
            private String address;
            private String areacode;
            private String areaname;
            private String birthday;
            private String briefintroduction;
            private String cellphone;
            private String countrycode;
            private String countryname;
            private String deleteflag;
            private String doctorcertificate;
            private String email;
            private String fanstotal;
            private String headportrait;
            private String hospital;
            private String id;
            private String identitytype;
            private String idnumber;
            private String inputtime;
            private String inputuserid;
            private String invitationcode;
            private String jobtitle;
            private String lifephoto;
            private String nickname;
            private String password;
            private String positionaltitle;
            private String pwdneedmodify;
            private String qqtoken;
            /**
             * The price is text as well. Comparing two such values as strings goes character by
             * character, so "9" sorts after "10", and numeric order needs a parse first.
             */
            private String questionnaireprice;
            private String realname;
            private String realnamepinyin;
            private String rewardtotal;
            private String section;
            private String sex;
            private String sinaweibotoken;
            private String teachingtitle;
            private String technicaltitle;
            private String updatetime;
            private String updateuserid;
            private String usergifttotal;
            private String userid;
            private String videototal;
            /**
             * The field, its getter and its setter all use the spelling weixStringoken, so the
             * JavaBean property has that name too, and any code or mapping that looks the property
             * up by name must use that exact spelling.
             */
            private String weixStringoken;

            public String getAccountbalance() {
                return accountbalance;
            }

            public void setAccountbalance(String accountbalance) {
                this.accountbalance = accountbalance;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAreacode() {
                return areacode;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBriefintroduction() {
                return briefintroduction;
            }

            public void setBriefintroduction(String briefintroduction) {
                this.briefintroduction = briefintroduction;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getCountrycode() {
                return countrycode;
            }

            public void setCountrycode(String countrycode) {
                this.countrycode = countrycode;
            }

            public String getCountryname() {
                return countryname;
            }

            public void setCountryname(String countryname) {
                this.countryname = countryname;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getDoctorcertificate() {
                return doctorcertificate;
            }

            public void setDoctorcertificate(String doctorcertificate) {
                this.doctorcertificate = doctorcertificate;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getFanstotal() {
                return fanstotal;
            }

            public void setFanstotal(String fanstotal) {
                this.fanstotal = fanstotal;
            }

            public String getHeadportrait() {
                return headportrait;
            }

            public void setHeadportrait(String headportrait) {
                this.headportrait = headportrait;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdentitytype() {
                return identitytype;
            }

            public void setIdentitytype(String identitytype) {
                this.identitytype = identitytype;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public void setIdnumber(String idnumber) {
                this.idnumber = idnumber;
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

            public String getInvitationcode() {
                return invitationcode;
            }

            public void setInvitationcode(String invitationcode) {
                this.invitationcode = invitationcode;
            }

            public String getJobtitle() {
                return jobtitle;
            }

            public void setJobtitle(String jobtitle) {
                this.jobtitle = jobtitle;
            }

            public String getLifephoto() {
                return lifephoto;
            }

            public void setLifephoto(String lifephoto) {
                this.lifephoto = lifephoto;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPositionaltitle() {
                return positionaltitle;
            }

            public void setPositionaltitle(String positionaltitle) {
                this.positionaltitle = positionaltitle;
            }

            public String getPwdneedmodify() {
                return pwdneedmodify;
            }

            public void setPwdneedmodify(String pwdneedmodify) {
                this.pwdneedmodify = pwdneedmodify;
            }

            public String getQqtoken() {
                return qqtoken;
            }

            public void setQqtoken(String qqtoken) {
                this.qqtoken = qqtoken;
            }

            public String getQuestionnaireprice() {
                return questionnaireprice;
            }

            public void setQuestionnaireprice(String questionnaireprice) {
                this.questionnaireprice = questionnaireprice;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRealnamepinyin() {
                return realnamepinyin;
            }

            public void setRealnamepinyin(String realnamepinyin) {
                this.realnamepinyin = realnamepinyin;
            }

            public String getRewardtotal() {
                return rewardtotal;
            }

            public void setRewardtotal(String rewardtotal) {
                this.rewardtotal = rewardtotal;
            }

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSinaweibotoken() {
                return sinaweibotoken;
            }

            public void setSinaweibotoken(String sinaweibotoken) {
                this.sinaweibotoken = sinaweibotoken;
            }

            public String getTeachingtitle() {
                return teachingtitle;
            }

            public void setTeachingtitle(String teachingtitle) {
                this.teachingtitle = teachingtitle;
            }

            public String getTechnicaltitle() {
                return technicaltitle;
            }

            public void setTechnicaltitle(String technicaltitle) {
                this.technicaltitle = technicaltitle;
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

            public String getUsergifttotal() {
                return usergifttotal;
            }

            public void setUsergifttotal(String usergifttotal) {
                this.usergifttotal = usergifttotal;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getVideototal() {
                return videototal;
            }

            public void setVideototal(String videototal) {
                this.videototal = videototal;
            }

            /**
             * Accessor for the weixStringoken property. Renaming only the field, or only this
             * method, would change or split the property name that reflection-based tools see, so
             * the field, getter and setter have to change together.
             */
            public String getWeixStringoken() {
                return weixStringoken;
            }

            public void setWeixStringoken(String weixStringoken) {
                this.weixStringoken = weixStringoken;
            }
        }

        /**
         * One questionnaire entry with ids, times, text and video details, all stored as strings.
         * Its fields match ZhuiwendataBean exactly in name and type, yet the two classes share no
         * parent or interface, so a helper written for one does not accept the other.
         */
        public static class QuestionnairedataBean {

            private String answerchecktime;
            private String answercheckuserid;
            private String answerdesc;
            private String answertime;
            private String checkdesc;
            private String checktime;
            private String checkuserid;
            /**
             * contactid, diseaseid, expertid, userorderid and videoid are plain strings. They are
             * never checked against the contact, expert or order objects held in DataBeanX, so a
             * stale or mismatched id is stored without complaint.
             */
            private String contactid;
            private String cutofftime;
            private String deleteflag;
            private String diseaseid;
            private String expertid;
            private String id;
            private String inputtime;
            private String inputuserid;
            /**
             * originalvideoduration and originalvideosize are strings, so this class fixes neither
             * their units nor their format. Comparing two sizes needs parsing, because as strings
             * "900" sorts after "1000".
             */
            private String originalvideoduration;
            private String originalvideosize;
            private String originalvideourl;
            /**
             * parentid is stored like any other string; no code in this class follows it to
             * another entry or walks a chain of parents.
             */
            private String parentid;
            private String questiondesc;
            private String questionnairetype;
            /**
             * servicestatus and servicetype are free text with no enum or list of allowed values
             * here, so any value a caller sets is kept. Branching code on them needs a default
             * case for values it does not expect.
             */
            private String servicestatus;
            private String servicetype;
            private String updatetime;
            private String updateuserid;
            private String userid;
            private String userorderid;
            private String videoid;

            public String getAnswerchecktime() {
                return answerchecktime;
            }

            public void setAnswerchecktime(String answerchecktime) {
                this.answerchecktime = answerchecktime;
            }

            public String getAnswercheckuserid() {
                return answercheckuserid;
            }

            public void setAnswercheckuserid(String answercheckuserid) {
                this.answercheckuserid = answercheckuserid;
            }

            public String getAnswerdesc() {
                return answerdesc;
            }

            public void setAnswerdesc(String answerdesc) {
                this.answerdesc = answerdesc;
            }

            public String getAnswertime() {
                return answertime;
            }

            public void setAnswertime(String answertime) {
                this.answertime = answertime;
            }

            public String getCheckdesc() {
                return checkdesc;
            }

            public void setCheckdesc(String checkdesc) {
                this.checkdesc = checkdesc;
            }

            public String getChecktime() {
                return checktime;
            }

            public void setChecktime(String checktime) {
                this.checktime = checktime;
            }

            public String getCheckuserid() {
                return checkuserid;
            }

            public void setCheckuserid(String checkuserid) {
                this.checkuserid = checkuserid;
            }

            public String getContactid() {
                return contactid;
            }

            public void setContactid(String contactid) {
                this.contactid = contactid;
            }

            public String getCutofftime() {
                return cutofftime;
            }

            public void setCutofftime(String cutofftime) {
                this.cutofftime = cutofftime;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getDiseaseid() {
                return diseaseid;
            }

            public void setDiseaseid(String diseaseid) {
                this.diseaseid = diseaseid;
            }

            public String getExpertid() {
                return expertid;
            }

            public void setExpertid(String expertid) {
                this.expertid = expertid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOriginalvideoduration() {
                return originalvideoduration;
            }

            public void setOriginalvideoduration(String originalvideoduration) {
                this.originalvideoduration = originalvideoduration;
            }

            public String getOriginalvideosize() {
                return originalvideosize;
            }

            public void setOriginalvideosize(String originalvideosize) {
                this.originalvideosize = originalvideosize;
            }

            public String getOriginalvideourl() {
                return originalvideourl;
            }

            public void setOriginalvideourl(String originalvideourl) {
                this.originalvideourl = originalvideourl;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getQuestiondesc() {
                return questiondesc;
            }

            public void setQuestiondesc(String questiondesc) {
                this.questiondesc = questiondesc;
            }

            public String getQuestionnairetype() {
                return questionnairetype;
            }

            public void setQuestionnairetype(String questionnairetype) {
                this.questionnairetype = questionnairetype;
            }

            public String getServicestatus() {
                return servicestatus;
            }

            public void setServicestatus(String servicestatus) {
                this.servicestatus = servicestatus;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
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

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUserorderid() {
                return userorderid;
            }

            public void setUserorderid(String userorderid) {
                this.userorderid = userorderid;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }
        }

        /**
         * Holds a question text, a list of topic groups in data and a list of file path strings.
         * The three are set independently, so filepath can be filled while data is null or empty,
         * and code that shows a review must check each list on its own.
         */
        public static class ReviewBean {

            /**
             * Separate from QuestionnairedataBean.questiondesc. Setting one leaves the other
             * unchanged, so two different texts can sit in the same record.
             */
            private String questiondesc;
            /**
             * Named data like the outer QuestionnaireDetail.data, but typed as a List of
             * ReviewBean.DataBean. Code outside this file has to spell the full nested path to
             * name the element type.
             */
            private List<DataBean> data;
            /**
             * A List of String kept by reference. Entries are not checked and an element can be
             * null, so code that builds file locations from it has to skip or handle null items.
             */
            private List<String> filepath;

            public String getQuestiondesc() {
                return questiondesc;
            }

            public void setQuestiondesc(String questiondesc) {
                this.questiondesc = questiondesc;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public List<String> getFilepath() {
                return filepath;
            }

            public void setFilepath(List<String> filepath) {
                this.filepath = filepath;
            }

            /**
             * One topic group: a topic string, a title string and a list of answers. Its simple
             * name DataBean differs from the outer DataBeanX only by the X, so an import of the
             * wrong one makes the calls that rely on it fail to compile.
             */
            public static class DataBean {

                private String topic;
                private String topictitle;
                /**
                 * Answers for this topic, in list order. Reading answer i means
                 * getAnswer().get(i), which throws IndexOutOfBoundsException unless i is below the
                 * list size; get(2) on a list of 2 items throws.
                 */
                private List<AnswerBean> answer;

                public String getTopic() {
                    return topic;
                }

                public void setTopic(String topic) {
                    this.topic = topic;
                }

                public String getTopictitle() {
                    return topictitle;
                }

                public void setTopictitle(String topictitle) {
                    this.topictitle = topictitle;
                }

                public List<AnswerBean> getAnswer() {
                    return answer;
                }

                public void setAnswer(List<AnswerBean> answer) {
                    this.answer = answer;
                }

                /**
                 * Smallest unit of the tree: an id and a text, both strings. Repeated answerid
                 * values in one list are stored as they come, since nothing here checks
                 * uniqueness.
                 */
                public static class AnswerBean {

                    private String answerdesc;
                    private String answerid;

                    public String getAnswerdesc() {
                        return answerdesc;
                    }

                    public void setAnswerdesc(String answerdesc) {
                        this.answerdesc = answerdesc;
                    }

                    public String getAnswerid() {
                        return answerid;
                    }

                    public void setAnswerid(String answerid) {
                        this.answerid = answerid;
                    }
                }
            }
        }

        /**
         * An order with amount, status and time fields, all stored as strings. Its field set
         * matches ZhuiwenorderBean one for one, but the two remain separate types with no shared
         * parent.
         */
        public static class TiwenorderBean {

            /**
             * amount is text. To add the tiwen and zhuiwen amounts, a caller parses each: "30.00"
             * and "15.50" parsed as BigDecimal add up to 45.50, while string concatenation gives
             * "30.0015.50". Parsing null throws, so a missing order or amount needs its own
             * branch.
             */
            private String amount;
            private String deleteflag;
            private String goodstype;
            private String id;
            private String inputtime;
            private String inputuserid;
            private String orderno;
            /**
             * paystatus, paytype and paysuccesstime are stored as given. The class does not check
             * any relation between them, such as whether paysuccesstime is set for a given
             * paystatus.
             */
            private String paystatus;
            private String paysuccesstime;
            private String paytype;
            /**
             * Like the other times here, kept as raw text. Checking whether it lies before or
             * after the current time requires parsing it in the format the values actually use.
             */
            private String payvalidtime;
            private String updatetime;
            private String updateuserid;
            private String userid;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getPaysuccesstime() {
                return paysuccesstime;
            }

            public void setPaysuccesstime(String paysuccesstime) {
                this.paysuccesstime = paysuccesstime;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getPayvalidtime() {
                return payvalidtime;
            }

            public void setPayvalidtime(String payvalidtime) {
                this.payvalidtime = payvalidtime;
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

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Video details as strings: counts, flags, urls, a title and times. Compared with
         * ZhuiwenvideoBean, it has every field except feeflagchinese.
         */
        public static class TiwenVideo {

            private String crowdflag;
            private String deleteflag;
            private String feeflag;
            /**
             * flowercount and playcount are counts held as text. Incrementing one means parse, add
             * and store back, so "41" becomes 42 and is set again as "42"; Integer.parseInt on
             * null throws NumberFormatException.
             */
            private String flowercount;
            private String homepageshowflag;
            private String id;
            private String inputtime;
            private String inputuserid;
            /**
             * originalvideourl and videourl are two separate strings. Nothing here picks one over
             * the other, so the choice of which one to use is left to the caller.
             */
            private String originalvideourl;
            private String playcount;
            private String poster;
            private String publishtime;
            private String sourceflag;
            private String title;
            private String updatetime;
            private String updateuserid;
            /**
             * videoduration and videosize come as text with no unit fixed by this class, so any
             * sum, comparison or display formatting starts with a parse.
             */
            private String videoduration;
            private String videosize;
            /**
             * videotype and videotypechinese are independent fields. Setting one does not derive
             * or update the other, so the two can disagree when only one is changed.
             */
            private String videotype;
            private String videotypechinese;
            private String videourl;

            public String getCrowdflag() {
                return crowdflag;
            }

            public void setCrowdflag(String crowdflag) {
                this.crowdflag = crowdflag;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getFeeflag() {
                return feeflag;
            }

            public void setFeeflag(String feeflag) {
                this.feeflag = feeflag;
            }

            public String getFlowercount() {
                return flowercount;
            }

            public void setFlowercount(String flowercount) {
                this.flowercount = flowercount;
            }

            public String getHomepageshowflag() {
                return homepageshowflag;
            }

            public void setHomepageshowflag(String homepageshowflag) {
                this.homepageshowflag = homepageshowflag;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOriginalvideourl() {
                return originalvideourl;
            }

            public void setOriginalvideourl(String originalvideourl) {
                this.originalvideourl = originalvideourl;
            }

            public String getPlaycount() {
                return playcount;
            }

            public void setPlaycount(String playcount) {
                this.playcount = playcount;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(String publishtime) {
                this.publishtime = publishtime;
            }

            public String getSourceflag() {
                return sourceflag;
            }

            public void setSourceflag(String sourceflag) {
                this.sourceflag = sourceflag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getVideoduration() {
                return videoduration;
            }

            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }

            public String getVideosize() {
                return videosize;
            }

            public void setVideosize(String videosize) {
                this.videosize = videosize;
            }

            public String getVideotype() {
                return videotype;
            }

            public void setVideotype(String videotype) {
                this.videotype = videotype;
            }

            public String getVideotypechinese() {
                return videotypechinese;
            }

            public void setVideotypechinese(String videotypechinese) {
                this.videotypechinese = videotypechinese;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }

        /**
         * Same fields as TiwenorderBean, in the same order, but a separate class. A TiwenorderBean
         * cannot be stored in zhuiwenorder, so copying between them has to go field by field.
         */
        public static class ZhuiwenorderBean {

            /**
             * Text like the tiwen amount, so the same parsing and null checks apply before any
             * arithmetic.
             */
            private String amount;
            private String deleteflag;
            private String goodstype;
            private String id;
            private String inputtime;
            private String inputuserid;
            private String orderno;
            private String paystatus;
            private String paysuccesstime;
            private String paytype;
            private String payvalidtime;
            private String updatetime;
            private String updateuserid;
            private String userid;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }

            public String getPaysuccesstime() {
                return paysuccesstime;
            }

            public void setPaysuccesstime(String paysuccesstime) {
                this.paysuccesstime = paysuccesstime;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getPayvalidtime() {
                return payvalidtime;
            }

            public void setPayvalidtime(String payvalidtime) {
                this.payvalidtime = payvalidtime;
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

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Video holder for the zhuiwen part. It has every field of TiwenVideo plus feeflagchinese,
         * so copying from this class to TiwenVideo drops that one field, and copying the other way
         * leaves it null.
         */
        public static class ZhuiwenvideoBean {

            private String crowdflag;
            private String deleteflag;
            private String feeflag;
            /**
             * feeflagchinese is stored apart from feeflag and nothing derives one from the other,
             * so updating feeflag alone leaves feeflagchinese with its old value.
             */
            private String feeflagchinese;
            private String flowercount;
            private String homepageshowflag;
            private String id;
            private String inputtime;
            private String inputuserid;
            private String originalvideourl;
            private String playcount;
            /**
             * poster is a plain string, kept apart from the url fields and never combined with
             * DataBeanX.fileserver here.
             */
            private String poster;
            private String publishtime;
            private String sourceflag;
            private String title;
            private String updatetime;
            private String updateuserid;
            private String videoduration;
            private String videosize;
            private String videotype;
            private String videotypechinese;
            private String videourl;

            public String getCrowdflag() {
                return crowdflag;
            }

            public void setCrowdflag(String crowdflag) {
                this.crowdflag = crowdflag;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getFeeflag() {
                return feeflag;
            }

            public void setFeeflag(String feeflag) {
                this.feeflag = feeflag;
            }

            public String getFeeflagchinese() {
                return feeflagchinese;
            }

            public void setFeeflagchinese(String feeflagchinese) {
                this.feeflagchinese = feeflagchinese;
            }

            public String getFlowercount() {
                return flowercount;
            }

            public void setFlowercount(String flowercount) {
                this.flowercount = flowercount;
            }

            public String getHomepageshowflag() {
                return homepageshowflag;
            }

            public void setHomepageshowflag(String homepageshowflag) {
                this.homepageshowflag = homepageshowflag;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOriginalvideourl() {
                return originalvideourl;
            }

            public void setOriginalvideourl(String originalvideourl) {
                this.originalvideourl = originalvideourl;
            }

            public String getPlaycount() {
                return playcount;
            }

            public void setPlaycount(String playcount) {
                this.playcount = playcount;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(String publishtime) {
                this.publishtime = publishtime;
            }

            public String getSourceflag() {
                return sourceflag;
            }

            public void setSourceflag(String sourceflag) {
                this.sourceflag = sourceflag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getVideoduration() {
                return videoduration;
            }

            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }

            public String getVideosize() {
                return videosize;
            }

            public void setVideosize(String videosize) {
                this.videosize = videosize;
            }

            public String getVideotype() {
                return videotype;
            }

            public void setVideotype(String videotype) {
                this.videotype = videotype;
            }

            public String getVideotypechinese() {
                return videotypechinese;
            }

            public void setVideotypechinese(String videotypechinese) {
                this.videotypechinese = videotypechinese;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }

        /**
         * One attachment entry: ids, times, a servicetype, a resourceid and a url, all strings.
         * Entries live in DataBeanX.zhuiwenattachment, and nothing in this class points back to
         * the list or record that holds it.
         */
        public static class ZhuiwenattachmentBean {

            private String deleteflag;
            private String id;
            private String inputtime;
            private String inputuserid;
            /**
             * resourceid is not checked against any id in ZhuiwendataBean or ZhuiwenvideoBean;
             * matching an attachment to its entry is left to the caller.
             */
            private String resourceid;
            private String servicetype;
            private String updatetime;
            private String updateuserid;
            /**
             * Kept exactly as set; the class neither validates it as a URL nor resolves it against
             * fileserver.
             */
            private String url;

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getResourceid() {
                return resourceid;
            }

            public void setResourceid(String resourceid) {
                this.resourceid = resourceid;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One entry of DataBeanX.zhuiwendata, with the same 28 string fields as
         * QuestionnairedataBean. Several entries can share parentid or any other value, since no
         * uniqueness is enforced, and each entry is reached through the list, not held by the
         * record directly.
         */
        public static class ZhuiwendataBean {

            private String answerchecktime;
            private String answercheckuserid;
            private String answerdesc;
            private String answertime;
            private String checkdesc;
            private String checktime;
            private String checkuserid;
            private String contactid;
            private String cutofftime;
            private String deleteflag;
            private String diseaseid;
            private String expertid;
            private String id;
            private String inputtime;
            private String inputuserid;
            private String originalvideoduration;
            private String originalvideosize;
            private String originalvideourl;
            /**
             * As in QuestionnairedataBean, parentid is a plain string. Grouping zhuiwendata
             * entries by it, or matching it to questionnairedata.getId(), is left to calling code.
             */
            private String parentid;
            private String questiondesc;
            private String questionnairetype;
            /**
             * Independent of questionnairedata.servicestatus: updating an entry in the list does
             * not touch the single questionnaire object, and the reverse is also true.
             */
            private String servicestatus;
            private String servicetype;
            private String updatetime;
            private String updateuserid;
            private String userid;
            private String userorderid;
            private String videoid;

            public String getAnswerchecktime() {
                return answerchecktime;
            }

            public void setAnswerchecktime(String answerchecktime) {
                this.answerchecktime = answerchecktime;
            }

            public String getAnswercheckuserid() {
                return answercheckuserid;
            }

            public void setAnswercheckuserid(String answercheckuserid) {
                this.answercheckuserid = answercheckuserid;
            }

            public String getAnswerdesc() {
                return answerdesc;
            }

            public void setAnswerdesc(String answerdesc) {
                this.answerdesc = answerdesc;
            }

            public String getAnswertime() {
                return answertime;
            }

            public void setAnswertime(String answertime) {
                this.answertime = answertime;
            }

            public String getCheckdesc() {
                return checkdesc;
            }

            public void setCheckdesc(String checkdesc) {
                this.checkdesc = checkdesc;
            }

            public String getChecktime() {
                return checktime;
            }

            public void setChecktime(String checktime) {
                this.checktime = checktime;
            }

            public String getCheckuserid() {
                return checkuserid;
            }

            public void setCheckuserid(String checkuserid) {
                this.checkuserid = checkuserid;
            }

            public String getContactid() {
                return contactid;
            }

            public void setContactid(String contactid) {
                this.contactid = contactid;
            }

            public String getCutofftime() {
                return cutofftime;
            }

            public void setCutofftime(String cutofftime) {
                this.cutofftime = cutofftime;
            }

            public String getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(String deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getDiseaseid() {
                return diseaseid;
            }

            public void setDiseaseid(String diseaseid) {
                this.diseaseid = diseaseid;
            }

            public String getExpertid() {
                return expertid;
            }

            public void setExpertid(String expertid) {
                this.expertid = expertid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getOriginalvideoduration() {
                return originalvideoduration;
            }

            public void setOriginalvideoduration(String originalvideoduration) {
                this.originalvideoduration = originalvideoduration;
            }

            public String getOriginalvideosize() {
                return originalvideosize;
            }

            public void setOriginalvideosize(String originalvideosize) {
                this.originalvideosize = originalvideosize;
            }

            public String getOriginalvideourl() {
                return originalvideourl;
            }

            public void setOriginalvideourl(String originalvideourl) {
                this.originalvideourl = originalvideourl;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getQuestiondesc() {
                return questiondesc;
            }

            public void setQuestiondesc(String questiondesc) {
                this.questiondesc = questiondesc;
            }

            public String getQuestionnairetype() {
                return questionnairetype;
            }

            public void setQuestionnairetype(String questionnairetype) {
                this.questionnairetype = questionnairetype;
            }

            public String getServicestatus() {
                return servicestatus;
            }

            public void setServicestatus(String servicestatus) {
                this.servicestatus = servicestatus;
            }

            public String getServicetype() {
                return servicetype;
            }

            public void setServicetype(String servicetype) {
                this.servicetype = servicetype;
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

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUserorderid() {
                return userorderid;
            }

            public void setUserorderid(String userorderid) {
                this.userorderid = userorderid;
            }

            /**
             * Like every getter here, returns the field untouched, null included. videoid may
             * therefore be null even when DataBeanX.zhuiwenvideo is set, since nothing links the
             * two.
             */
            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }
        }
    }
}
