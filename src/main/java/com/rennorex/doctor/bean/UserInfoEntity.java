/*
 * Holds a nested result made of plain, changeable objects. The top-level entity carries a
 * timestamp string and a DataBean. DataBean groups one ExpertBean, one ExpertInfoBean and an
 * untyped tag list, and ExpertInfoBean holds paging strings plus a list of RowsBean items. No
 * member computes, checks or copies anything: each getter returns the stored reference and each
 * setter overwrites it, so an unset object reads as null and the one primitive field reads as 0.
 * Callers walk the tree from getData() downward and must null-check every level, because these
 * classes never create their own nested objects.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 用户信息实体类
 */
public class UserInfoEntity extends ResultBaseEntity {

	/**
	 * Null until setData is called; the bean tree below it exists only if whoever fills this
	 * object builds it.
	 */
	private DataBean data;
	/**
	 * Stored as given, with no parsing, so its format is whatever the setter received; it is a
	 * String here while ExpertBean.updatetime is a long.
	 */
	private String timestamp;

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Returns the same DataBean instance that was stored, so changes made through it show up in
	 * this entity.
	 */
	public DataBean getData() {
		return data;
	}

	/**
	 * Replaces the whole DataBean; the previous instance is dropped, and nothing merges old fields
	 * with new ones.
	 */
	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Groups the three parts of the payload; each field starts null and is set on its own, so any
	 * mix of them may be present.
	 */
	public static class DataBean {

		private ExpertBean expert;
		private ExpertInfoBean expertInfo;
		/**
		 * The wildcard element type lets setTag accept a list of any element type, but through
		 * this reference elements read only as Object and nothing but null can be added.
		 */
		private List<?> tag;

		public ExpertBean getExpert() {
			return expert;
		}

		public void setExpert(ExpertBean expert) {
			this.expert = expert;
		}

		public ExpertInfoBean getExpertInfo() {
			return expertInfo;
		}

		public void setExpertInfo(ExpertInfoBean expertInfo) {
			this.expertInfo = expertInfo;
		}

		/**
		 * Hands out the stored list itself, not a copy, so a caller that mutates it, for example
		 * with clear(), changes this bean too.
		 */
		public List<?> getTag() {
			return tag;
		}

		public void setTag(List<?> tag) {
			this.tag = tag;
		}

		/**
		 * Flat record of 36 fields, each with a plain getter and setter and no logic; every field
		 * is a String except updatetime, which is a long.
		 */
		public static class ExpertBean {

			private String thehospital;
			private String invitenum;
			private String goodatdisease;
			private String cellphone;
			private String datastatus;
			/**
			 * Counts such as this one, videocount and giftcount are Strings, and Integer.parseInt
			 * throws NumberFormatException on null or non-numeric text, so callers must guard
			 * before doing arithmetic.
			 */
			private String attentioncount;
			/**
			 * A String, so two ids must be compared with equals rather than ==, which only tests
			 * whether both are the same object.
			 */
			private String id;
			private String thedepartment;
			private String videocount;
			private String twmoney;
			private String administrativetitles;
			private String renzhengvideoid;
			private String headportrait;
			private String expertname;
			private String giftcount;
			private String technicaltitles;
			private String applystatus;
			private String inputtime;
			private String teachingjobtitle;
			private String idnumber;
			private String pyjianma;
			private String paydayquestion;
			private String password;
			private String deleteflag;
			private String statistime;
			private String inviteid;
			private String yscertificationid;
			private String experthtmlurl;
			private String updateuserid;
			private String email;
			private String inputuserid;
			private String address;
			private String birthday;
			private String sex;
			/**
			 * The only primitive field: an unset value reads as 0, not null, so a caller cannot
			 * tell a value that was never set from an explicit 0.
			 */
			private long updatetime;
			private String givecount;

			public String getId() {
				return id;
			}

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

			public long getUpdatetime() {
				return updatetime;
			}

			/**
			 * Takes a long, so text values such as RowsBean.updatetime need Long.parseLong before
			 * they can be stored here, and that call throws on non-numeric input.
			 */
			public void setUpdatetime(long updatetime) {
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
		 * Paging wrapper: total, pageSize and pageNum arrive as Strings next to the rows list, and
		 * nothing here ties rows.size() to pageSize or total.
		 */
		public static class ExpertInfoBean {

			/**
			 * Kept as text; compare it numerically only after parsing, since as strings "10" sorts
			 * before "9".
			 */
			private String total;
			private String pageSize;
			private String pageNum;
			/**
			 * Null until setRows is called; an empty list and a null list are distinct states, and
			 * this class turns neither into the other.
			 */
			private List<RowsBean> rows;

			public String getTotal() {
				return total;
			}

			public void setTotal(String total) {
				this.total = total;
			}

			public String getPageSize() {
				return pageSize;
			}

			public void setPageSize(String pageSize) {
				this.pageSize = pageSize;
			}

			public String getPageNum() {
				return pageNum;
			}

			public void setPageNum(String pageNum) {
				this.pageNum = pageNum;
			}

			/**
			 * Returns the live list, so adding or removing rows through it alters this bean.
			 */
			public List<RowsBean> getRows() {
				return rows;
			}

			/**
			 * Stores the caller's list by reference; later changes the caller makes to that list
			 * are visible through getRows.
			 */
			public void setRows(List<RowsBean> rows) {
				this.rows = rows;
			}

			/**
			 * One item of the rows list: 24 fields, each a String with a plain getter and setter
			 * and no logic.
			 */
			public static class RowsBean {

				private String videoplayurl;
				private String headline;
				private String wailianurl;
				private String inputuserid;
				private String homepageshowflag;
				private String htmvideolurl;
				/**
				 * A count held as text, like flowercount; sorting rows by it needs numeric
				 * parsing, because as strings "100" sorts before "20".
				 */
				private String playcount;
				private String id;
				private String deleteflag;
				private String flowercount;
				private String jiemumingcheng;
				private String videotype;
				private String videohburl;
				/**
				 * A String here but a long in ExpertBean, so copying a value between the two needs
				 * a conversion that fails on non-numeric text.
				 */
				private String updatetime;
				private String updateuserid;
				private String inputtime;
				private String videolabel;
				private String videosource;
				/**
				 * Stored as text, and nothing in these classes sorts the rows list by it; callers
				 * that want that order must parse it and sort themselves.
				 */
				private String displayorder;
				private String videoduration;
				private String jiemubiaoti;
				private String jiemuurl;
				private String jiemubochutime;
				private String payamount;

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
			}
		}
	}
}
