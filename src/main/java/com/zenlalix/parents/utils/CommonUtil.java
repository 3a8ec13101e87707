/*
 * Drives groups of CheckBoxes through their view tags, using each tag's string form as the box's
 * value. The setters clear every box before checking the matches. The getters read checked tags
 * back as one string, or as a comma-separated list that checkMany can parse again.
 */
package com.zenlalix.parents.utils;

import android.widget.CheckBox;

import java.util.List;

public class CommonUtil {

    public static void unCheck(List<CheckBox> checkBoxeList){
        for (CheckBox checkBox : checkBoxeList) {
            checkBox.setChecked(false);
        }
    }

    /**
     * Checks every box whose tag string equals tag, so duplicate tags all get checked. A tag that
     * matches nothing leaves all boxes cleared.
     */
    public static void checkOne(List<CheckBox> checkBoxeList,String tag){

        unCheck(checkBoxeList);

        for (CheckBox checkBox : checkBoxeList) {
            if(checkBox.getTag() == null){
                continue;
            }
            String _tag = checkBox.getTag().toString();
            if(_tag.equals(tag)){
                checkBox.setChecked(true);
            }
        }
    }

    public static void checkMany(List<CheckBox> checkBoxeList,String sTag){

        // Null or empty input returns before unCheck, so the current selections stay as they are.
        if(sTag == null || sTag.length() ==0){
            return;
        }

        unCheck(checkBoxeList);

        String[] tagArray = sTag.split(",");

        for (CheckBox checkBox : checkBoxeList) {

            if(checkBox.getTag() ==  null){
                continue;
            }

            String curTag = checkBox.getTag().toString();

            // A box with an empty tag string never matches, because isContains rejects it.
            if(isContains(tagArray,curTag)){
                checkBox.setChecked(true);
            }
        }
    }

    private static boolean isContains(String[] tagArray,String curTag){
        if(tagArray == null || tagArray.length == 0 || curTag == null || curTag.length() == 0){
            return false;
        }

        for (String tag : tagArray) {
            if(tag == null){
                continue;
            }
            // Trimming accepts the ", " separator that getMany writes: "a, b" splits into "a" and
            // " b", and both match.
            if(tag.trim().equals(curTag)){
                return true;
            }
        }
        return false;
    }



    public static String getOne(List<CheckBox> checkBoxeList){

        // Stays empty when no tagged box is checked; otherwise the first checked box in list order
        // wins.
        String selTag = "";
        for (CheckBox checkBox : checkBoxeList) {
            if(checkBox.getTag() ==null){
                continue;
            }
            if(checkBox.isChecked()){
                selTag = checkBox.getTag().toString();
                break;
            }
        }

        return selTag;
    }

    public static String getMany(List<CheckBox> checkBoxeList){


        StringBuffer sBuffer = new StringBuffer();
        for (CheckBox checkBox : checkBoxeList) {
            if(checkBox.getTag() ==null){
                continue;
            }
            if(checkBox.isChecked()){
                String curTag = checkBox.getTag().toString();
                if(sBuffer.length() > 0){
                    sBuffer.append(", ");
                }
                sBuffer.append(curTag);
            }
        }

        return sBuffer.toString();
    }
}
