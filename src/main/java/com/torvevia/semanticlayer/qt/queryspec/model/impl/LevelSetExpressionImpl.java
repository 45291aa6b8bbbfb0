/*
 * Set expression naming a single level by identifier; it can be built empty or copied from another
 * instance.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;

public class LevelSetExpressionImpl extends SetExpressionImpl implements LevelSetExpression {

     private String levelSetIdentifier = null;

     public LevelSetExpressionImpl() {
          super();
     }

     public LevelSetExpressionImpl( LevelSetExpressionImpl levelSetExpressionImpl) {
          // super(...) runs first, then copy takes the level identifier from the source.
          super(levelSetExpressionImpl);
          copy(levelSetExpressionImpl);
     }

     private void copy(LevelSetExpressionImpl levelSetExpression) {
          this.levelSetIdentifier = levelSetExpression.levelSetIdentifier;
     }

     @Override
     public String getLevelIdentifier() {
          return levelSetIdentifier;
     }

     @Override
     public void setLevelIdentifier(String levelSetIdentifier) {
          this.levelSetIdentifier = levelSetIdentifier;
     }

}
