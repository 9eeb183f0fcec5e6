/*
 * Models a nested payload: a text tcCont plus three lists, planVOList of PlanVOList groups,
 * offlineCourse of OfflineCourse groups and comment of Comment entries. Each PlanVOList holds
 * PlanResourceVOList items and each OfflineCourse holds OfflineCourseChild items, giving two-level
 * trees. Of all these types, only PlanResourceVOList implements Parcelable; the outer entity,
 * plans, offline groups, children and comments are not Parcelable. Comment, OfflineCourse and
 * OfflineCourseChild are inner classes tied to an enclosing instance, while PlanVOList and
 * PlanResourceVOList are static nested.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课程计划、课程评价、线下课程
 */
public class CoursePlanEntity {

  private String tcCont;
  private List<PlanVOList> planVOList;
  private List<OfflineCourse> offlineCourse;
  private List<Comment> comment;

  public List<Comment> getComment() {
    return comment;
  }

  public List<OfflineCourse> getOfflineCourse() {
    return offlineCourse;
  }

  public List<PlanVOList> getPlanVOList() {
    return planVOList;
  }

  public String getTcCont() {
    return tcCont;
  }

  public void setComment(List<Comment> comment) {
    this.comment = comment;
  }

  public void setOfflineCourse(List<OfflineCourse> offlineCourse) {
    this.offlineCourse = offlineCourse;
  }

  /**
   * Keeps the passed list reference as-is, so later changes to that list are visible through
   * getPlanVOList.
   */
  public void setPlanVOList(List<PlanVOList> planVOList) {
    this.planVOList = planVOList;
  }

  public void setTcCont(String tcCont) {
    this.tcCont = tcCont;
  }

  /**
   * Inner, not static: each Comment needs an enclosing CoursePlanEntity and is created as
   * outer.new Comment(). The same holds for OfflineCourse.
   */
  public class Comment {

    private String commentType;
    private String pic;
    private String sname;
    /**
     * commentStar is a string, not a number, so any star count must be parsed by the reader.
     */
    private String commentStar;
    /**
     * A list of plain strings with no further structure here; it is null until setList runs.
     */
    private List<String> list;
    private String commentDate;

    public String getCommentDate() {
      return commentDate;
    }

    public String getCommentStar() {
      return commentStar;
    }

    public String getCommentType() {
      return commentType;
    }

    public List<String> getList() {
      return list;
    }

    public String getPic() {
      return pic;
    }

    public String getSname() {
      return sname;
    }

    public void setCommentDate(String commentDate) {
      this.commentDate = commentDate;
    }

    public void setCommentStar(String commentStar) {
      this.commentStar = commentStar;
    }

    public void setCommentType(String commentType) {
      this.commentType = commentType;
    }

    public void setList(List<String> list) {
      this.list = list;
    }

    public void setPic(String pic) {
      this.pic = pic;
    }

    public void setSname(String sname) {
      this.sname = sname;
    }
  }

  /**
   * Groups OfflineCourseChild entries under one courseDate string; the children are inner objects
   * of this group.
   */
  public class OfflineCourse {

    private String courseDate;
    /**
     * Starts as "1" through the field initializer and changes only via setOPEN_TYPE; nothing in
     * this class reads it to change behaviour.
     */
    private String OPEN_TYPE = "1";
    private List<OfflineCourseChild> list;

    public String getCourseDate() {
      return courseDate;
    }

    public List<OfflineCourseChild> getList() {
      return list;
    }

    public String getOPEN_TYPE() {
      return OPEN_TYPE;
    }

    public void setCourseDate(String courseDate) {
      this.courseDate = courseDate;
    }

    public void setList(List<OfflineCourseChild> list) {
      this.list = list;
    }

    public void setOPEN_TYPE(String OPEN_TYPE) {
      this.OPEN_TYPE = OPEN_TYPE;
    }

    /**
     * An inner class of an inner class: creating one needs an OfflineCourse, which in turn needs a
     * CoursePlanEntity, as in entity.new OfflineCourse().new OfflineCourseChild(). Its courseDate
     * is separate from the parent group's courseDate, and nothing keeps the two equal.
     */
    public class OfflineCourseChild {

      private String courseDate;
      private String courseName;
      /**
       * ifSign and ifExam accept any string; this class enforces no set of allowed values.
       */
      private String ifSign;
      private String sname;
      private String speedValue;
      private String ifExam;
      private String bgnDate;
      private String endDate;

      public String getBgnDate() {
        return bgnDate;
      }

      public String getCourseDate() {
        return courseDate;
      }

      public String getCourseName() {
        return courseName;
      }

      public String getEndDate() {
        return endDate;
      }

      public String getIfExam() {
        return ifExam;
      }

      public String getIfSign() {
        return ifSign;
      }

      public String getSname() {
        return sname;
      }

      public String getSpeedValue() {
        return speedValue;
      }

      public void setBgnDate(String bgnDate) {
        this.bgnDate = bgnDate;
      }

      public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
      }

      public void setCourseName(String courseName) {
        this.courseName = courseName;
      }

      public void setEndDate(String endDate) {
        this.endDate = endDate;
      }

      public void setIfExam(String ifExam) {
        this.ifExam = ifExam;
      }

      public void setIfSign(String ifSign) {
        this.ifSign = ifSign;
      }

      public void setSname(String sname) {
        this.sname = sname;
      }

      public void setSpeedValue(String speedValue) {
        this.speedValue = speedValue;
      }
    }

  }

  /**
   * Static nested, so a plan can be created with new CoursePlanEntity.PlanVOList() without an
   * outer instance. Unlike the items it holds, it is not Parcelable.
   */
  public static class PlanVOList {

    private String planId;
    private String planName;
    /**
     * Like OfflineCourse.OPEN_TYPE, this starts as "1" but is independent of it; each plan keeps
     * its own value.
     */
    private String OPEN_TYPE = "1";
    private List<PlanResourceVOList> planResourceVOList;

    public String getOPEN_TYPE() {
      return OPEN_TYPE;
    }

    public String getPlanId() {
      return planId;
    }

    public String getPlanName() {
      return planName;
    }

    public List<PlanResourceVOList> getPlanResourceVOList() {
      return planResourceVOList;
    }

    public void setOPEN_TYPE(String OPEN_TYPE) {
      this.OPEN_TYPE = OPEN_TYPE;
    }

    public void setPlanId(String planId) {
      this.planId = planId;
    }

    public void setPlanName(String planName) {
      this.planName = planName;
    }

    /**
     * Stores the list reference directly. The items are Parcelable on their own, so they can be
     * passed singly even though the plan cannot.
     */
    public void setPlanResourceVOList(
        List<PlanResourceVOList> planResourceVOList) {
      this.planResourceVOList = planResourceVOList;
    }

    /**
     * Static nested class of PlanVOList, holding no reference to an enclosing instance. Only the
     * 18 string fields are written to the Parcel.
     */
    public static class PlanResourceVOList implements Parcelable {

      /**
       * Eighteen string fields whose declaration order differs from the Parcel order used by the
       * constructor and writeToParcel. When adding a field, follow those two lists, not this one.
       */
      private String objectId;
      private String objectType;
      private String title;
      private String objectPath;
      private String studyTime;
      private String resourceId;
      private String planId;
      private String isBuy;
      private String coursewareUrl;
      private String tcId;
      private String thereIs;
      private String status;
      private String studyStatus;
      private String playStatus;
      private String info;
      private String moviceId;
      private String sSplx;
      private String brushRecord;

      /**
       * Reads values by position, in the order writeToParcel wrote them: objectId, objectType and
       * title, then info, status, studyStatus and playStatus before objectPath, with brushRecord
       * after coursewareUrl and moviceId last. Moving any read, for instance reading moviceId
       * before sSplx, silently swaps those two values, because both are strings and the Parcel
       * carries no names. Null fields round-trip as null.
       */
      protected PlanResourceVOList(Parcel in) {
        objectId = in.readString();
        objectType = in.readString();
        title = in.readString();
        info = in.readString();
        status = in.readString();
        studyStatus = in.readString();
        playStatus = in.readString();
        objectPath = in.readString();
        studyTime = in.readString();
        resourceId = in.readString();
        planId = in.readString();
        isBuy = in.readString();
        coursewareUrl = in.readString();
        brushRecord = in.readString();
        tcId = in.readString();
        thereIs = in.readString();
        sSplx = in.readString();
        moviceId = in.readString();
      }

      /**
       * The public static CREATOR lets the platform rebuild items from a Parcel, including typed
       * lists or arrays of them; newArray returns an array of nulls.
       */
      public static final Parcelable.Creator<PlanResourceVOList> CREATOR = new Creator<PlanResourceVOList>() {
        @Override
        public PlanResourceVOList createFromParcel(Parcel in) {
          return new PlanResourceVOList(in);
        }

        @Override
        public PlanResourceVOList[] newArray(int size) {
          return new PlanResourceVOList[size];
        }
      };

      public String getBrushRecord() {
        return brushRecord;
      }

      public String getCoursewareUrl() {
        return coursewareUrl;
      }

      public String getInfo() {
        return info;
      }

      public String getIsBuy() {
        return isBuy;
      }

      public String getMoviceId() {
        return moviceId;
      }

      public String getObjectId() {
        return objectId;
      }

      public String getObjectPath() {
        return objectPath;
      }

      public String getObjectType() {
        return objectType;
      }

      public String getPlanId() {
        return planId;
      }

      public String getPlayStatus() {
        return playStatus;
      }

      public String getResourceId() {
        return resourceId;
      }

      public String getStatus() {
        return status;
      }

      public String getStudyStatus() {
        return studyStatus;
      }

      public String getStudyTime() {
        return studyTime;
      }

      public String getTcId() {
        return tcId;
      }

      public String getThereIs() {
        return thereIs;
      }

      public String getTitle() {
        return title;
      }

      /**
       * getsSplx and setsSplx follow the field name sSplx exactly, with a lower-case s after get
       * and set.
       */
      public String getsSplx() {
        return sSplx;
      }

      public void setBrushRecord(String brushRecord) {
        this.brushRecord = brushRecord;
      }

      public void setCoursewareUrl(String coursewareUrl) {
        this.coursewareUrl = coursewareUrl;
      }

      public void setInfo(String info) {
        this.info = info;
      }

      public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
      }

      public void setMoviceId(String moviceId) {
        this.moviceId = moviceId;
      }

      public void setObjectId(String objectId) {
        this.objectId = objectId;
      }

      public void setObjectPath(String objectPath) {
        this.objectPath = objectPath;
      }

      public void setObjectType(String objectType) {
        this.objectType = objectType;
      }

      public void setPlanId(String planId) {
        this.planId = planId;
      }

      public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
      }

      public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
      }

      public void setStatus(String status) {
        this.status = status;
      }

      public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
      }

      public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
      }

      public void setTcId(String tcId) {
        this.tcId = tcId;
      }

      public void setThereIs(String thereIs) {
        this.thereIs = thereIs;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public void setsSplx(String sSplx) {
        this.sSplx = sSplx;
      }

      /**
       * Returns 0 because only strings are written and no file descriptors are included.
       */
      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Must write in the same sequence the constructor reads; flags is ignored because strings
       * need no special handling. A field added to the class but not to both lists is dropped on a
       * round trip.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectId);
        dest.writeString(objectType);
        dest.writeString(title);
        dest.writeString(info);
        dest.writeString(status);
        dest.writeString(studyStatus);
        dest.writeString(playStatus);
        dest.writeString(objectPath);
        dest.writeString(studyTime);
        dest.writeString(resourceId);
        dest.writeString(planId);
        dest.writeString(isBuy);
        dest.writeString(coursewareUrl);
        dest.writeString(brushRecord);
        dest.writeString(tcId);
        dest.writeString(thereIs);
        dest.writeString(sSplx);
        // moviceId is the final value, so a new field written after it must also be read after it
        // in the constructor.
        dest.writeString(moviceId);
      }
    }
  }
}
