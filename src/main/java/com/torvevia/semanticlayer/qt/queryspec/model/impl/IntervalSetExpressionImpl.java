/*
 * Set expression describing a member interval: a granularity level, start and end members given by
 * key, caption and a list of texts, and flags for ancestors and missing periods. Scalar fields
 * stay null or false until set, and texts are appended one per call.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;

import java.util.ArrayList;
import java.util.List;

public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {

     private String granularityLevelIdentifier = null;
     private String memberStartCaption = null;
     private String memberEndCaption = null;
     /**
      * Key, caption and texts for each end are independent fields; setting one does not touch the
      * others.
      */
     private String memberStartKey = null;
     private String memberEndKey = null;
     /**
      * Start and end text lists keep insertion order and duplicates; their getters return these
      * live lists, so a caller's edits show up here.
      */
     private List<String> memberStartTexts = new ArrayList<String>();
     private List<String> memberEndTexts = new ArrayList<String>();
     /**
      * Both flags read false until their setters run.
      */
     private boolean withAncestors = false;
     private boolean withMissingPeriods = false;

     @Override
     public void addMemberEndText(String memberEndText) {
          // Appends at the end; ArrayList accepts null as an element.
          memberEndTexts.add(memberEndText);
     }

     @Override
     public void addMemberStartText(String memberStartText) {
          memberStartTexts.add(memberStartText);
     }

     @Override
     public String getGranularityLevelIdentifier() {
          return granularityLevelIdentifier;
     }

     @Override
     public String getMemberEndCaption() {
          return memberEndCaption;
     }

     @Override
     public String getMemberEndKey() {
          return memberEndKey;
     }

     @Override
     public List<String> getMemberEndTexts() {
          return memberEndTexts;
     }

     @Override
     public String getMemberStartCaption() {
          return memberStartCaption;
     }

     @Override
     public String getMemberStartKey() {
          return memberStartKey;
     }

     @Override
     public List<String> getMemberStartTexts() {
          return memberStartTexts;
     }

     @Override
     public boolean isWithAncestors() {
          return withAncestors;
     }

     @Override
     public boolean isWithMissingPeriods() {
          return withMissingPeriods;
     }

     @Override
     public void setGranularityLevelIdentifier(String granularityLevelidentifier) {
          // Replaces any previous value; passing null leaves the field null.
          this.granularityLevelIdentifier = granularityLevelidentifier;
     }

     @Override
     public void setMemberEndCaption(String memberEndCaption) {
          this.memberEndCaption = memberEndCaption;
     }

     @Override
     public void setMemberEndKey(String memberEndKey) {
          this.memberEndKey = memberEndKey;
     }

     @Override
     public void setMemberStartCaption(String memberStartCaption) {
          this.memberStartCaption = memberStartCaption;
     }

     @Override
     public void setMemberStartKey(String memberStartKey) {
          this.memberStartKey = memberStartKey;
     }

     @Override
     public void setWithAncestors(boolean isWithAncestors) {
          this.withAncestors = isWithAncestors;
     }

     @Override
     public void setWithMissingPeriods(boolean isWithMissingPeriods) {
          this.withMissingPeriods = isWithMissingPeriods;
     }

}
