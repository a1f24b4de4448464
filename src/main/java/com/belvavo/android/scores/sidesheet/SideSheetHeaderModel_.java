package com.belvavo.android.scores.sidesheet;

/**
 * The name Epoxy's processor gives SideSheetHeaderModel; the model is already in its generated form,
 * and no annotation processor runs over the tree.
 */
public class SideSheetHeaderModel_ extends SideSheetHeaderModel {
}
