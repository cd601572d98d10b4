/*
 * Two null-safe checks on a school: isInvalid when it is null or has an empty id, isValid when it
 * is not invalid and has both demo credentials.
 */
package com.melnofen.common.util;

import com.melnofen.common.model.beans.school.SchoolInfo;

/**
 * Checks on a school: isInvalid when there is no school to act on, isValid when the school offers a
 * demo (it has a demo account).
 */
public final class SchoolChecks {
    private SchoolChecks() {
    }

    /**
     * isInvalid runs first, so a null school is never dereferenced here.
     */
    public static boolean isValid(SchoolInfo school) {
        return !isInvalid(school) && StringUtils.isNotEmpty(school.getDemoUsername())
                && StringUtils.isNotEmpty(school.getDemoPassword());
    }

    public static boolean isInvalid(SchoolInfo school) {
        return school == null || StringUtils.isEmpty(school.getSchoolId());
    }
}
