/*
 * A course record filled in one call by setCourseData, whose argument order (name, number, id,
 * parent, display, detail) differs from the field order, with equality and hashing based only on
 * the id.
 */
package com.melnofen.common.model.links.courses;

/**
 * One course: its id, its parent (the subject, such as "MATH"), its number, name and an optional
 * display name that replaces "parent number" as its id line; the detail only when it was asked
 * for. Two courses are equal when their ids are.
 */
public class CourseItem {
    private String id;
    private String parentId;
    private String courseNumber;
    private String courseName;
    private String displayName;
    private CourseDetail courseDetail;

    public void setCourseData(String courseName, String courseNumber, String id, String parentId, String displayName,
                              CourseDetail courseDetail) {
        this.courseName = courseName;
        this.courseNumber = courseNumber;
        this.id = id;
        this.parentId = parentId;
        this.displayName = displayName;
        this.courseDetail = courseDetail;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public CourseDetail getCourseDetail() {
        return courseDetail;
    }

    /**
     * A course whose id is null equals no course; otherwise two courses match when their id
     * strings do, whatever their names, numbers or detail.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CourseItem && id != null && id.equals(((CourseItem) o).id);
    }

    /**
     * Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
