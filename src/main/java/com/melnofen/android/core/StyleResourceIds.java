/*
 * Declares 107 int constants named after themes, text appearances and widget styles, with no
 * methods or other state. The names are listed in alphabetical order, but the values follow a
 * different order, so a name's place in the list tells nothing about its number. Taken together,
 * the values cover every integer from 2131492864 to 2131492970 exactly once, so no two names share
 * a value. Like the other constant lists, each field is a compile-time constant that javac copies
 * into callers, which must be rebuilt to see a changed number.
 */
package com.melnofen.android.core;

public final class StyleResourceIds {
   /**
    * Offset 100 from the lowest value 2131492864, although it is the first name listed; position
    * in the list gives no clue to the number.
    */
   public static final int BbAlertDialogWithCustomAppButton = 2131492964;
   public static final int BlackboardButton = 2131492955;
   public static final int BlackboardImageButton = 2131492956;
   public static final int BlueButton = 2131492965;
   /**
    * The dark and light dialog title names take neighbouring values, 2131492918 and 2131492919.
    */
   public static final int DialogWindowTitle_Sherlock = 2131492918;
   public static final int DialogWindowTitle_Sherlock_Light = 2131492919;
   public static final int NoTitleWithCustomAppButton = 2131492962;
   public static final int NoTitleWithCustomAppButtonForDialog = 2131492963;
   /**
    * The five Product names take the top five values, 2131492966 through 2131492970, in the same
    * order they are listed; ProductSubtitleView holds the highest number in the class.
    */
   public static final int ProductCardStyle = 2131492966;
   public static final int ProductLayout = 2131492967;
   public static final int ProductNameSubtitleLayout = 2131492968;
   public static final int ProductNameView = 2131492969;
   public static final int ProductSubtitleView = 2131492970;
   public static final int Sherlock___TextAppearance_Small = 2131492938;
   public static final int Sherlock___Theme = 2131492941;
   public static final int Sherlock___Theme_DarkActionBar = 2131492943;
   public static final int Sherlock___Theme_Dialog = 2131492944;
   public static final int Sherlock___Theme_Light = 2131492942;
   /**
    * Sherlock___Widget_ActionBar, with its triple underscore, is 2131492868, one below
    * Widget_Sherlock_ActionBar at 2131492869, even though the two are listed 44 entries apart.
    */
   public static final int Sherlock___Widget_ActionBar = 2131492868;
   public static final int Sherlock___Widget_ActionMode = 2131492889;
   public static final int Sherlock___Widget_ActivityChooserView = 2131492897;
   public static final int Sherlock___Widget_Holo_DropDownItem = 2131492908;
   public static final int Sherlock___Widget_Holo_ListView = 2131492905;
   public static final int Sherlock___Widget_Holo_Spinner = 2131492902;
   public static final int SpringboardTheme = 2131492959;
   public static final int StandardModuleTheme = 2131492957;
   public static final int StandardModuleThemeLight = 2131492958;
   public static final int TemporaryNoActionBar = 2131492961;
   public static final int TemporaryNoActionBarLight = 2131492960;
   public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131492936;
   public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131492937;
   public static final int TextAppearance_Sherlock_Light_Small = 2131492940;
   public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131492931;
   public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131492933;
   public static final int TextAppearance_Sherlock_Small = 2131492939;
   /**
    * Among the five ActionBar text appearances the values run Menu 2131492920, Title 2131492921,
    * Title_Inverse 2131492922, Subtitle 2131492923, Subtitle_Inverse 2131492924, so Subtitle sorts
    * before Title by name but comes after it by value.
    */
   public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131492920;
   public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131492923;
   public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131492924;
   public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131492921;
   public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131492922;
   public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131492927;
   public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131492928;
   /**
    * The ActionMode text appearances follow the same pattern: Title and its inverse at 2131492925
    * and 2131492926, then Subtitle and its inverse at 2131492927 and 2131492928.
    */
   public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131492925;
   public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131492926;
   public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131492935;
   public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131492929;
   public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131492930;
   public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131492932;
   public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131492934;
   public static final int TextAppearance_TabPageIndicator = 2131492867;
   /**
    * Theme_PageIndicatorDefaults holds the lowest value, 2131492864; Widget,
    * Widget_TabPageIndicator and TextAppearance_TabPageIndicator follow at 2131492865, 2131492866
    * and 2131492867, though they are spread across the list.
    */
   public static final int Theme_PageIndicatorDefaults = 2131492864;
   /**
    * The ten Theme_Sherlock names fill 2131492945 through 2131492954 as a block, in an order of
    * their own: the base theme first, then Light and Light_DarkActionBar, then the NoActionBar,
    * ForceOverflow and Dialog variants.
    */
   public static final int Theme_Sherlock = 2131492945;
   public static final int Theme_Sherlock_Dialog = 2131492953;
   public static final int Theme_Sherlock_ForceOverflow = 2131492950;
   public static final int Theme_Sherlock_Light = 2131492946;
   public static final int Theme_Sherlock_Light_DarkActionBar = 2131492947;
   public static final int Theme_Sherlock_Light_DarkActionBar_ForceOverflow = 2131492952;
   public static final int Theme_Sherlock_Light_Dialog = 2131492954;
   public static final int Theme_Sherlock_Light_ForceOverflow = 2131492951;
   public static final int Theme_Sherlock_Light_NoActionBar = 2131492949;
   public static final int Theme_Sherlock_NoActionBar = 2131492948;
   public static final int Widget = 2131492865;
   public static final int Widget_Sherlock_ActionBar = 2131492869;
   public static final int Widget_Sherlock_ActionBar_Solid = 2131492870;
   public static final int Widget_Sherlock_ActionBar_TabBar = 2131492877;
   public static final int Widget_Sherlock_ActionBar_TabText = 2131492880;
   public static final int Widget_Sherlock_ActionBar_TabView = 2131492874;
   /**
    * Dark and light ActionButton styles pair up by value: 2131492883 and 2131492884, CloseMode
    * 2131492885 and 2131492886, Overflow 2131492887 and 2131492888.
    */
   public static final int Widget_Sherlock_ActionButton = 2131492883;
   public static final int Widget_Sherlock_ActionButton_CloseMode = 2131492885;
   public static final int Widget_Sherlock_ActionButton_Overflow = 2131492887;
   public static final int Widget_Sherlock_ActionMode = 2131492890;
   public static final int Widget_Sherlock_ActivityChooserView = 2131492898;
   public static final int Widget_Sherlock_Button_Small = 2131492900;
   public static final int Widget_Sherlock_DropDownItem_Spinner = 2131492909;
   public static final int Widget_Sherlock_Light_ActionBar = 2131492871;
   public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131492872;
   public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131492873;
   public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131492878;
   public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131492879;
   public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131492881;
   public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131492882;
   public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131492875;
   public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131492876;
   public static final int Widget_Sherlock_Light_ActionButton = 2131492884;
   public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131492886;
   public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131492888;
   public static final int Widget_Sherlock_Light_ActionMode = 2131492891;
   public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131492892;
   public static final int Widget_Sherlock_Light_ActivityChooserView = 2131492899;
   public static final int Widget_Sherlock_Light_Button_Small = 2131492901;
   public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131492910;
   public static final int Widget_Sherlock_Light_ListPopupWindow = 2131492894;
   public static final int Widget_Sherlock_Light_ListView_DropDown = 2131492907;
   public static final int Widget_Sherlock_Light_PopupMenu = 2131492896;
   /**
    * Similarly, the PopupWindow_ActionMode, ProgressBar and ProgressBar_Horizontal pairs hold
    * 2131492911 and 2131492912, 2131492913 and 2131492914, and 2131492915 and 2131492916, dark
    * before light.
    */
   public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131492912;
   public static final int Widget_Sherlock_Light_ProgressBar = 2131492914;
   public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131492916;
   public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131492904;
   public static final int Widget_Sherlock_ListPopupWindow = 2131492893;
   public static final int Widget_Sherlock_ListView_DropDown = 2131492906;
   public static final int Widget_Sherlock_PopupMenu = 2131492895;
   public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131492911;
   public static final int Widget_Sherlock_ProgressBar = 2131492913;
   public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131492915;
   public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131492903;
   public static final int Widget_Sherlock_TextView_SpinnerItem = 2131492917;
   /**
    * Last in the alphabetical listing yet third-lowest by value, 2131492866, which again shows
    * that listing order and numeric order differ here.
    */
   public static final int Widget_TabPageIndicator = 2131492866;

}
