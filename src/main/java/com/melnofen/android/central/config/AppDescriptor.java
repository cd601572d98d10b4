/*
 * Holds the parsed app configuration: per-campus lists of springboard actions, about-screen
 * details, display flags and a meduid string. The constructor keeps the ordered campus-to-list map
 * and also indexes each list by action id. getCurrentBeans returns the ordered list and
 * getActionBean and hasAction look up by id, each for the campus AppUtil reports as current.
 * getPlacement turns the gravity option string into a gravity mask and an offset, using a
 * name-to-value table built once by reflection over android.view.Gravity.
 */
package com.melnofen.android.central.config;

import android.view.Gravity;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.core.util.OrderedListMap;
import com.melnofen.android.core.util.model.BaseDescriptor;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppDescriptor extends BaseDescriptor
{
    /**
     * Reads every public field of Gravity and keeps those of type int, keyed by field name, so the
     * name BOTTOM maps to the value of Gravity.BOTTOM. Fields of other types are logged and
     * skipped. A field that can't be read is logged and left out, so class initialisation does not
     * fail.
     */
    private static Map buildGravityMap()
    {
        Map map = CollectionUtils.newMap(new MapEntry[0]);
        Field fields[] = Gravity.class.getFields();
        int count = fields.length;
        for(int i = 0; i < count; i++)
        {
            Field field = fields[i];
            String name = field.getName();
            try
            {
                // Gravity constants are declared as primitive ints
                if(field.getType().equals(Integer.TYPE))
                {
                    // Passing null as the receiver reads a static field.
                    Integer integer = Integer.valueOf(field.getInt(null));
                    map.put(name, integer);
                } else
                {
                    AppLog.debug((new StringBuilder("Got field of type <")).append(field.getType()).append(">, ignoring").toString());
                }
            }
            catch(IllegalAccessException illegalaccessexception)
            {
                AppLog.info((new StringBuilder("Unable to access field <")).append(name).append(">").toString(), illegalaccessexception);
            }
        }

        return map;
    }

    /**
     * Builds campusBeanMap, which maps each campus name to a map from action id to bean. If two
     * beans in one campus share an id, the later one replaces the earlier in the id map, while
     * both stay in the ordered list.
     */
    public AppDescriptor(OrderedListMap campusBeans, String aboutLink, String aboutEmail, String aboutEmailLabel, String timezone, boolean poweredByBlackboard, boolean launchAsHome, String meduid, 
            String gravityOptions, boolean hideTimestamp, boolean disableLandscape, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive, String extraSix, 
            String extraSeven, String extraEight, boolean showLogo)
    {
        this.showLogo = showLogo;
        this.extraEight = extraEight;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.extraFive = extraFive;
        this.extraSix = extraSix;
        this.extraSeven = extraSeven;
        this.campusBeans = campusBeans;
        this.launchAsHome = launchAsHome;
        this.meduid = meduid;
        this.gravityOptions = gravityOptions;
        campusBeanMap = CollectionUtils.newMap(new MapEntry[0]);
        for(String campus : (Set<String>)campusBeans.keySet())
        {
            List list = (List)campusBeans.get(campus);
            Map map = CollectionUtils.newMap(new MapEntry[0]);
            for(SpringboardActionBean springboardactionbean : (List<SpringboardActionBean>)list)
                map.put(springboardactionbean.getId(), springboardactionbean);
            campusBeanMap.put(campus, map);
        }

        this.aboutLink = aboutLink;
        this.aboutEmail = aboutEmail;
        this.aboutEmailLabel = aboutEmailLabel;
        this.timezone = timezone;
        this.poweredByBlackboard = poweredByBlackboard;
        this.hideTimestamp = hideTimestamp;
        this.disableLandscape = disableLandscape;
    }

    public AppDescriptor(OrderedListMap campusBeans, String aboutLink, String aboutEmail, String aboutEmailLabel, String timezone, boolean poweredByBlackboard, 
            boolean launchAsHome, String meduid, String gravityOptions, boolean hideTimestamp, boolean disableLandscape, boolean showLogo)
    {
        // This shorter form sets each of the eight extra strings to the empty string.
        this(campusBeans, aboutLink, aboutEmail, aboutEmailLabel, timezone, poweredByBlackboard, launchAsHome, meduid, gravityOptions, hideTimestamp, disableLandscape, "", "", "", "", "", "", "", "", showLogo);
    }

    public List getCurrentBeans()
    {
        // The list is looked up for whichever campus AppUtil reports at call time, so the result
        // follows any change of the current campus.
        return (List)campusBeans.get(AppUtil.getCurrentCampus());
    }

    public SpringboardActionBean getActionBean(String s)
    {
        Map map = (Map)campusBeanMap.get(AppUtil.getCurrentCampus());
        // A campus missing from the index gives null instead of throwing, so hasAction is then
        // false for every id.
        return map != null ? (SpringboardActionBean)map.get(s) : null;
    }

    public boolean hasAction(String s)
    {
        return getActionBean(s) != null;
    }

    public String getAboutLink()
    {
        return aboutLink;
    }

    public String getAboutEmail()
    {
        return aboutEmail;
    }

    public String getAboutEmailLabel()
    {
        return aboutEmailLabel;
    }

    public String getTimezone()
    {
        return timezone;
    }

    public boolean isPoweredByBlackboard()
    {
        return poweredByBlackboard;
    }

    public boolean isLaunchAsHome()
    {
        return launchAsHome;
    }

    public String getMeduid()
    {
        return meduid;
    }

    public boolean isHideTimestamp()
    {
        return hideTimestamp;
    }

    public boolean isDisableLandscape()
    {
        return disableLandscape;
    }

    public boolean isShowLogo()
    {
        return showLogo;
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = (new StringBuilder("AppDescriptor{")).append("_campusBeans=").append(campusBeans).append(", ").append("_meduid='").append(meduid).append("', ");
        StringBuilder stringbuilder1 = (new StringBuilder(String.valueOf(stringbuilder.toString()))).append("_campusBeanMap=").append(campusBeanMap).append(", ");
        StringBuilder stringbuilder2 = (new StringBuilder(String.valueOf(stringbuilder1.toString()))).append("_aboutLink='").append(aboutLink).append("', ");
        StringBuilder stringbuilder3 = (new StringBuilder(String.valueOf(stringbuilder2.toString()))).append("_aboutEmail='").append(aboutEmail).append("', ");
        StringBuilder stringbuilder4 = (new StringBuilder(String.valueOf(stringbuilder3.toString()))).append("_aboutEmailLabel='").append(aboutEmailLabel).append("', ");
        StringBuilder stringbuilder5 = (new StringBuilder(String.valueOf(stringbuilder4.toString()))).append("_timezone='").append(timezone).append("', ");
        StringBuilder stringbuilder6 = (new StringBuilder(String.valueOf(stringbuilder5.toString()))).append("_hideTimestamp='").append(hideTimestamp).append("', ");
        StringBuilder stringbuilder7 = (new StringBuilder(String.valueOf(stringbuilder6.toString()))).append("_poweredByBlackboard=").append(poweredByBlackboard).append(", ");
        StringBuilder stringbuilder8 = (new StringBuilder(String.valueOf(stringbuilder7.toString()))).append("_disableLandscapeOnSpringboard=").append(disableLandscape).append("}");
        return stringbuilder8.toString();
    }

    /**
     * Built once when the class loads; getPlacement only reads it.
     */
    private static Map gravityByName = buildGravityMap();
    private boolean launchAsHome;
    private OrderedListMap campusBeans;
    private String meduid;
    private Map campusBeanMap;
    private String gravityOptions;
    private String aboutLink;
    private String aboutEmail;
    private String aboutEmailLabel;
    private String timezone;
    private boolean poweredByBlackboard;
    private boolean hideTimestamp;
    private boolean disableLandscape;
    private boolean showLogo;
    private String extraOne;
    private String extraTwo;
    private String extraThree;
    private String extraFour;
    private String extraFive;
    private String extraSix;
    private String extraSeven;
    private String extraEight;

    public String[] getCampusNames()
    {
    	@SuppressWarnings("unchecked")
		List names = campusBeans.keyList();
        // Copies the campus key list into a new String array of the same size.
        return (String[])names.toArray(new String[names.size()]);
    }

    // Parses a comma separated list of gravity names and a numeric offset
    public SpringboardPlacement getPlacement()
    {
        SpringboardPlacement springboardplacement;
        // An empty option string gives no placement, and callers such as SpringboardBackground
        // then use their own default.
        if(StringUtils.isEmpty(gravityOptions))
        {
            springboardplacement = null;
        } else
        {
            String tokens[] = gravityOptions.split(",");
            int gravity = 0;
            // The offset stays 30 unless some token parses as an integer, and a later numeric
            // token overrides an earlier one.
            int offset = 30;
            int count = tokens.length;
            int index = 0;
            // The loop ends only through the return, once every token has been read.
            do
            {
                if(index >= count)
                    return new SpringboardPlacement(gravity, offset);
                String token = tokens[index];
                // Each token is tried both as a number and as a gravity name, and a token that is
                // neither is ignored. For example, "BOTTOM,CENTER_HORIZONTAL,40" gives gravity
                // BOTTOM|CENTER_HORIZONTAL with offset 40, and "TOP" alone gives TOP with offset
                // 30. Tokens are not trimmed, so " TOP" matches no name.
                try
                {
                	offset = Integer.parseInt(token);
                }
                catch(NumberFormatException numberformatexception) { }
                Integer integer = (Integer)gravityByName.get(token);
                if(integer != null)
                    gravity |= integer.intValue();
                index++;
            } while(true);
        }
        return springboardplacement;
        
    }

    public boolean hasMultipleCampuses()
    {
        // True only when there are at least two campus keys.
        return campusBeans.size() > 1;
    }
}
