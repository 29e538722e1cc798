/*
 * Keeps the logged-in associate's profile fields and several counters in one private
 * SharedPreferences file, behind a single process-wide instance. initializeInstance must run once
 * with a Context before any getInstance call, which otherwise throws. Each setter writes one key
 * with apply, and each getter reads that key with a fixed default. clear wipes every key, so later
 * reads return those defaults.
 */
package com.bank.sts.app;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /**
     * Every key lives in this one file; renaming it would leave all stored values behind in the
     * old file.
     */
    private static final String PREF_NAME = "com.bank.sts.PREF";
    /**
     * Set once by initializeInstance and never reset, so the first instance lasts for the whole
     * process.
     */
    private static PreferenceManager sInstance;
    /**
     * These strings are the names stored on disk; changing one loses the value saved under the old
     * name.
     */
    private static final String AssociateCode = "AssociateCode";
    private static final String AssociateName = "AssociateName";
    private static final String Banner = "Banner";
    private static final String Password = "Password";
    private static final String BranchID = "BranchID";
    private static final String Mobile = "Mobile";
    private static final String Rank = "Rank";
    private static final String RankID = "RankID";
    private static final String Email = "Email";
    private static final String DOB = "DOB";
    private static final String Pk_AssociateRegID = "Pk_AssociateRegID";
    private static final String Pk_SponserID = "Pk_SponserID";
    private static final String ProfilePic = "ProfilePic";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String RD = "RD";
    private static final String FD = "FD";
    private static final String DLY = "DLY";
    private static final String MEM_REG = "MEM_REG";
    private static final String RD_PENDING = "RD_PENDING";
    private static final String FD_PENDING = "FD_PENDING";
    private static final String DLY_PENDING = "DLY_PENDING";
    private static final String MEM_REG_PENDING = "MEM_REG_PENDING";
    private static final String IS_FD = "IS_FD";
    private static final String SAVING_AMOUNT = "SAVING_AMOUNT";
    /**
     * The only boolean key; all others hold strings.
     */
    private static final String LOGIN_FRESH = "LOGIN_FRESH";

    /**
     * Fetched once in the constructor and shared by every getter and setter.
     */
    private final SharedPreferences mPref;

    private PreferenceManager(Context context) {
        // The Context is not stored in a field; MODE_PRIVATE limits the file to this app.
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * initialize PreferenceManager
     */
    public static synchronized void initializeInstance(Context context) {
        // synchronized together with this check means two racing callers still create only one
        // instance; the Context from any later call is ignored.
        if (sInstance == null) {
            sInstance = new PreferenceManager(context);
        }
    }

    /**
     * Get singleton instance of PreferenceManager
     */
    public static synchronized PreferenceManager getInstance() {
        // Any call before initializeInstance lands here and throws rather than returning null.
        if (sInstance == null) {
            throw new IllegalStateException(PreferenceManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    /**
     * Clear session
     */
    public void clear() {
        // Removes every key, including language and the login flag, so afterwards getLANGUAGE
        // gives "en", getRD gives "0" and getLOGIN_FRESH gives false.
        mPref.edit().clear().apply();
    }


    public String getAssociateCode() {
        // Returns "" when the key was never set or after clear; the other string fields without a
        // numeric meaning follow the same rule.
        return mPref.getString(AssociateCode, "");
    }

    public void setAssociateCode(String value) {
        mPref.edit().putString(AssociateCode, value).apply();
    }

    public String getAssociateName() {
        return mPref.getString(AssociateName, "");
    }

    public void setAssociateName(String value) {
        mPref.edit().putString(AssociateName, value).apply();
    }

    public String getBanner() {
        return mPref.getString(Banner, "");
    }

    public void setBanner(String value) {
        mPref.edit().putString(Banner, value).apply();
    }

    public String getDOB() {
        return mPref.getString(DOB, "");
    }

    public void setDOB(String value) {
        mPref.edit().putString(DOB, value).apply();
    }

    public String getEmail() {
        return mPref.getString(Email, "");
    }

    public void setEmail(String value) {
        mPref.edit().putString(Email, value).apply();
    }

    public String getPassword() {
        return mPref.getString(Password, "");
    }

    public void setPassword(String value) {
        mPref.edit().putString(Password, value).apply();
    }

    public String getMobile() {
        return mPref.getString(Mobile, "");
    }

    public void setMobile(String value) {
        mPref.edit().putString(Mobile, value).apply();
    }

    public String getPk_AssociateRegID() {
        return mPref.getString(Pk_AssociateRegID, "");
    }

    public void setPk_AssociateRegID(String value) {
        mPref.edit().putString(Pk_AssociateRegID, value).apply();
    }

    public String getRank() {
        return mPref.getString(Rank, "");
    }

    public void setRank(String value) {
        mPref.edit().putString(Rank, value).apply();
    }

    public String getBranchId() {
        return mPref.getString(BranchID, "");
    }

    public void setBranchId(String value) {
        mPref.edit().putString(BranchID, value).apply();
    }

    public String getRankID() {
        return mPref.getString(RankID, "");
    }

    public void setRankID(String value) {
        mPref.edit().putString(RankID, value).apply();
    }

    /**
     * The setter spells it Sponsor and the getter Sponser, but both use the Pk_SponserID key, so
     * they read and write the same value.
     */
    public void setSponsorID(String value) {
        mPref.edit().putString(Pk_SponserID, value).apply();
    }

    public String getSponserID() {
        return mPref.getString(Pk_SponserID, "");
    }

    public String getProfilePic() {
        return mPref.getString(ProfilePic, "");
    }

    public void setProfilePic(String value) {
        mPref.edit().putString(ProfilePic, value).apply();
    }

    public String getRD() {
        // Count-like values default to "0" rather than "", so an unset value reads as the string
        // form of zero; the pending counters and saving amount do the same.
        return mPref.getString(RD, "0");
    }

    public void setRD(String value) {
        mPref.edit().putString(RD, value).apply();
    }


    public String getFD() {
        return mPref.getString(FD, "0");
    }

    public void setFD(String value) {
        mPref.edit().putString(FD, value).apply();
    }

    public String getDLY() {
        return mPref.getString(DLY, "0");
    }

    public void setDLY(String value) {
        mPref.edit().putString(DLY, value).apply();
    }

    public String getMEM_REG() {
        return mPref.getString(MEM_REG, "0");
    }

    public void setMEM_REG(String value) {
        mPref.edit().putString(MEM_REG, value).apply();
    }

    public String getLANGUAGE() {
        // Falls back to "en" when no language has been chosen.
        return mPref.getString(LANGUAGE, "en");
    }

    public void setLANGUAGE(String value) {
        mPref.edit().putString(LANGUAGE, value).apply();
    }

    public String getRD_PENDING() {
        return mPref.getString(RD_PENDING, "0");
    }

    public void setRD_PENDING(String value) {
        mPref.edit().putString(RD_PENDING, value).apply();
    }

    public String getFD_PENDING() {
        return mPref.getString(FD_PENDING, "0");
    }

    public void setFD_PENDING(String value) {
        mPref.edit().putString(FD_PENDING, value).apply();
    }

    public String getDLY_PENDING() {
        return mPref.getString(DLY_PENDING, "0");
    }

    public void setDLY_PENDING(String value) {
        mPref.edit().putString(DLY_PENDING, value).apply();
    }

    public String getMEM_REG_PENDING() {
        return mPref.getString(MEM_REG_PENDING, "0");
    }

    public void setMEM_REG_PENDING(String value) {
        mPref.edit().putString(MEM_REG_PENDING, value).apply();
    }


    public String getIS_FD() {
        // Unlike the FD count, which defaults to "0", IS_FD defaults to "".
        return mPref.getString(IS_FD, "");
    }

    public void setIS_FD(String value) {
        mPref.edit().putString(IS_FD, value).apply();
    }

    public String getSavingAMount() {
        return mPref.getString(SAVING_AMOUNT, "0");
    }

    public void setSavingAMount(String value) {
        mPref.edit().putString(SAVING_AMOUNT, value).apply();
    }


    public boolean getLOGIN_FRESH() {
        // False until set, and false again after clear.
        return mPref.getBoolean(LOGIN_FRESH, false);
    }

    public void setLOGIN_FRESH(boolean value) {
        // apply returns without waiting for the disk write; a read from this same instance
        // straight after still sees the new value.
        mPref.edit().putBoolean(LOGIN_FRESH, value).apply();
    }
}
