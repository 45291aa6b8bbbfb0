/*
 * Set expression for members picked by path: it stores a query set type, a level, ordered member
 * paths, caption, key, depth and distance. Instances are filled through setters and addMemberPath,
 * or copied from another instance.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;

import java.util.ArrayList;
import java.util.List;

public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression {

     /**
      * querySetType stays null until setQuerySetType is called.
      */
     private QuerySetType querySetType = null;
     private List<String> memberPaths = new ArrayList<String>();
     private String levelIdentifier = null;
     private String memberCaption = null;
     private String memberKey = null;
     /**
      * Depth and distance read -1 until set.
      */
     private int memberDepth = -1;
     private int distance = -1;

     public MemberSetExpressionImpl() {
          super();
     }

     public MemberSetExpressionImpl( MemberSetExpressionImpl memberSetExpressionImpl) {
          // The superclass constructor runs first; copy then fills this class's fields from the
          // source.
          super(memberSetExpressionImpl);
          copy(memberSetExpressionImpl);
     }

     private void copy(MemberSetExpressionImpl memberSetExpressionImpl) {
          this.querySetType = memberSetExpressionImpl.querySetType;
          // Clearing first makes the result match the source list even when copy runs on a filled
          // instance; paths are Strings, so the new list is independent of the source's list.
          this.memberPaths.clear();
          this.memberPaths.addAll(memberSetExpressionImpl.memberPaths);
          this.levelIdentifier = memberSetExpressionImpl.levelIdentifier;
          this.memberCaption = memberSetExpressionImpl.memberCaption;
          this.memberKey = memberSetExpressionImpl.memberKey;
          this.memberDepth = memberSetExpressionImpl.memberDepth;
          this.distance = memberSetExpressionImpl.distance;
     }

     @Override
     public void addMemberPath(String memberPath) {
          // Paths keep insertion order and duplicates.
          memberPaths.add(memberPath);
     }

     @Override
     public String getLevelIdentifier() {
          return levelIdentifier;
     }

     @Override
     public List<String> getMemberPaths() {
          // Returns the live list, not a copy.
          return memberPaths;
     }

     @Override
     public QuerySetType getQuerySetType() {
          return querySetType;
     }

     @Override
     public void setLevelIdentifier(String levelIdentifier) {
          this.levelIdentifier = levelIdentifier;
     }

     @Override
     public void setQuerySetType(QuerySetType querySetType) {
          this.querySetType = querySetType;
     }

     @Override
     public int getDistance() {
          return distance;
     }

     @Override
     public String getMemberCaption() {
          return memberCaption;
     }

     @Override
     public int getMemberDepth() {
          return memberDepth;
     }

     @Override
     public String getMemberKey() {
          return memberKey;
     }

     @Override
     public void setDistance(int distance) {
          this.distance = distance;
     }

     @Override
     public void setMemberCaption(String memberCaption) {
          this.memberCaption = memberCaption;
     }

     @Override
     public void setMemberDepth(int memberDepth) {
          this.memberDepth = memberDepth;
     }

     @Override
     public void setMemberKey(String memberKey) {
          this.memberKey = memberKey;
     }

}
