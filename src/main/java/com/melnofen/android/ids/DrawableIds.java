/*
 * Maps each drawable name to a fixed int. The names form the ivc_ and oc_sc_ large, medium and
 * small series, plus the single entries mmaps and school. Values rise by one per field in the text
 * order of the names, from 2131099648 for ivc_large1 to 2131099725 for school. Every field except
 * school has an inline value, so it is a compile-time constant that javac copies into each class
 * reading it. school is a blank final set in the static initializer, so its value is read from
 * this class at run time.
 */
package com.melnofen.android.ids;

public final class DrawableIds {
    /**
     * Text order, not numeric order, decides each value. ivc_large10 gets 2131099649 right after
     * ivc_large1, and ivc_large2 only appears at 2131099659, after ivc_large19.
     */
    public static final int ivc_large1 = 2131099648;
    public static final int ivc_large10 = 2131099649;
    public static final int ivc_large11 = 2131099650;
    public static final int ivc_large12 = 2131099651;
    public static final int ivc_large13 = 2131099652;
    public static final int ivc_large14 = 2131099653;
    public static final int ivc_large15 = 2131099654;
    public static final int ivc_large16 = 2131099655;
    public static final int ivc_large17 = 2131099656;
    public static final int ivc_large18 = 2131099657;
    public static final int ivc_large19 = 2131099658;
    public static final int ivc_large2 = 2131099659;
    public static final int ivc_large20 = 2131099660;
    public static final int ivc_large21 = 2131099661;
    public static final int ivc_large22 = 2131099662;
    public static final int ivc_large23 = 2131099663;
    public static final int ivc_large24 = 2131099664;
    public static final int ivc_large25 = 2131099665;
    public static final int ivc_large3 = 2131099666;
    public static final int ivc_large4 = 2131099667;
    public static final int ivc_large5 = 2131099668;
    public static final int ivc_large6 = 2131099669;
    public static final int ivc_large7 = 2131099670;
    public static final int ivc_large8 = 2131099671;
    public static final int ivc_large9 = 2131099672;
    public static final int ivc_medium1 = 2131099673;
    public static final int ivc_medium2 = 2131099674;
    public static final int ivc_medium3 = 2131099675;
    public static final int ivc_medium4 = 2131099676;
    public static final int ivc_medium5 = 2131099677;
    public static final int ivc_medium6 = 2131099678;
    public static final int ivc_medium7 = 2131099679;
    public static final int ivc_medium8 = 2131099680;
    public static final int ivc_medium9 = 2131099681;
    public static final int ivc_small1 = 2131099682;
    public static final int ivc_small2 = 2131099683;
    public static final int ivc_small3 = 2131099684;
    public static final int ivc_small4 = 2131099685;
    /**
     * mmaps sits between the ivc_ and oc_sc_ series because its name sorts there. That is why
     * oc_sc_large1 starts at 2131099687 instead of directly after ivc_small4's 2131099685.
     */
    public static final int mmaps = 2131099686;
    /**
     * The oc_sc_ series matches the ivc_ series size for size: 25 large, 9 medium and 4 small,
     * each size again numbered in text order.
     */
    public static final int oc_sc_large1 = 2131099687;
    public static final int oc_sc_large10 = 2131099688;
    public static final int oc_sc_large11 = 2131099689;
    public static final int oc_sc_large12 = 2131099690;
    public static final int oc_sc_large13 = 2131099691;
    public static final int oc_sc_large14 = 2131099692;
    public static final int oc_sc_large15 = 2131099693;
    public static final int oc_sc_large16 = 2131099694;
    public static final int oc_sc_large17 = 2131099695;
    public static final int oc_sc_large18 = 2131099696;
    public static final int oc_sc_large19 = 2131099697;
    public static final int oc_sc_large2 = 2131099698;
    public static final int oc_sc_large20 = 2131099699;
    public static final int oc_sc_large21 = 2131099700;
    public static final int oc_sc_large22 = 2131099701;
    public static final int oc_sc_large23 = 2131099702;
    public static final int oc_sc_large24 = 2131099703;
    public static final int oc_sc_large25 = 2131099704;
    public static final int oc_sc_large3 = 2131099705;
    public static final int oc_sc_large4 = 2131099706;
    public static final int oc_sc_large5 = 2131099707;
    public static final int oc_sc_large6 = 2131099708;
    public static final int oc_sc_large7 = 2131099709;
    public static final int oc_sc_large8 = 2131099710;
    public static final int oc_sc_large9 = 2131099711;
    public static final int oc_sc_medium1 = 2131099712;
    public static final int oc_sc_medium2 = 2131099713;
    public static final int oc_sc_medium3 = 2131099714;
    public static final int oc_sc_medium4 = 2131099715;
    public static final int oc_sc_medium5 = 2131099716;
    public static final int oc_sc_medium6 = 2131099717;
    public static final int oc_sc_medium7 = 2131099718;
    public static final int oc_sc_medium8 = 2131099719;
    public static final int oc_sc_medium9 = 2131099720;
    public static final int oc_sc_small1 = 2131099721;
    public static final int oc_sc_small2 = 2131099722;
    public static final int oc_sc_small3 = 2131099723;
    public static final int oc_sc_small4 = 2131099724;
    /**
     * This field has no initializer, so it is not a constant expression. It cannot serve as a
     * switch case label, and each read goes through this class, which runs the static block first.
     */
    public static final int school;

    static {
        // Java's definite-assignment rule requires exactly one assignment here, so dropping or
        // repeating this line fails to compile. 2131099725 continues the run one past
        // oc_sc_small4's 2131099724.
        school = 2131099725;
    }
}
