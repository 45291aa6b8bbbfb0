package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage operators Minus and Intersection for a query tree node.
 *
 */
public class BothExceptTranslator
{
   
    final SQLQueryGenerator generator;
   
    /**
     * Default constructor.
     * @param generator The SQL generator
     */
    public BothExceptTranslator(SQLQueryGenerator generator)
    {
        this.generator = generator;
    }

    /**
     * Processes the operator Except/Both in order to generate a valid SQL query.
     * 
     */
    public void translateOperators(SQLQueryTreeNode queryTreeNode)
    {
    	// move deep condition with BOTH/EXCEPT as a new child request
        if (queryTreeNode.getRequest() != null)
        {
            // Only the deepest BOTH/EXCEPT is handled at this node. Any others stay in the copied
            // requests and are rewritten when the loop at the end visits the new children.
            ConditionTreeNode node=getDeepestConditionWithBOLogicalOperator(queryTreeNode.getRequest());

            ConditionTreeNode node_i = null;
            ComparisonCondition cond_i = null;
            BOQueryImpl req=null;
            
            // found a BOTH/EXCEPT?
            if(node!=null)
            {
               // reject a member selection with both,except
               if( generator.isQueryContainsMemberSelection(queryTreeNode))
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithBothOrExcept,null);
               
               // check is it a BOTH or a EXCEPT
               ComparisonCondition cond = (ComparisonCondition)node.getCondition();
               if(cond.getComparisonOperator()==ComparisonOperator.BOTH)
               {
                  // BOTH operator is processed by INTERSECTION between sub request
                  queryTreeNode.setRequestOperator(RequestOperator.INTERSECTION);
                  queryTreeNode.setUserOperator(false);
                  
                  // save the subtree below sqlQueryTree.
                  ArrayList<SQLQueryTreeNode> subReqChildren=new ArrayList<SQLQueryTreeNode>();
                  // Existing children are copied detached before clearChildren, then copied again
                  // under every new sub request, so each sub request owns its own subtree.
                  for(int i=0;i<queryTreeNode.getChildCount();i++)
                  {
                     SQLQueryTreeNode childSrc=(SQLQueryTreeNode)queryTreeNode.getChild(i);
                     subReqChildren.add((SQLQueryTreeNode)generator.copyTree(childSrc,null));
                  }
                  queryTreeNode.clearChildren();
                 
                  // for each operand, create a sub request with EQUAL-condition (a BOTH b BOTH c => a=x INTERSECTION b=x INTERSECTION c=x)
                  List<Operand> operands=cond.getOperands();
                  int countOperands=operands.size();
                  // A BOTH with no operands has no sub request to build. Otherwise there is one
                  // child per operand: X BOTH (a, b, c) gives three children, X = a, X = b and X =
                  // c, intersected.
                  if( countOperands==0)
                     throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,null);
                  for(int i=0;i<countOperands;i++)
                  {
                     // create a sub request from the initial request
                     req=null;
                     // A subquery is copied as BOSubQueryImpl to keep its kind; as the assignment
                     // to req shows, it is also a BOQueryImpl.
                     if(queryTreeNode.getRequest() instanceof BOSubQueryImpl)
                        req=new BOSubQueryImpl((BOSubQueryImpl)queryTreeNode.getRequest());
                     else
                        req=new BOQueryImpl((BOQueryImpl)queryTreeNode.getRequest());
                     
                     // search the deepest Both/Except condition in the copied request
                     node_i=getDeepestConditionWithBOLogicalOperator(req);
                     cond_i=(ComparisonCondition)node_i.getCondition();
                     
                     // replace the Both or Except by ==
                     cond_i.setComparisonOperator(ComparisonOperator.EQUAL);
                     
                     // keep only a copy of the i-th operand
                     Operand condOperand=cond_i.getOperands().get(i);
                     Operand copyCondOperand=null;
                     if(condOperand instanceof QueryPromptOperand)
                        copyCondOperand=new QueryPromptOperandImpl((QueryPromptOperandImpl)condOperand);
                     else if(condOperand instanceof UniversePromptOperand)
                        copyCondOperand=new UniversePromptOperandImpl((UniversePromptOperandImpl)condOperand);
                     else if(condOperand instanceof ConstantOperand)
                        copyCondOperand=new ConstantOperandImpl((ConstantOperandImpl)condOperand);
                     else if(condOperand instanceof ObjectOperand)
                        copyCondOperand=new ObjectOperandImpl((ObjectOperandImpl)condOperand);
                     else
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand,null);
                     cond_i.getOperands().clear();
                     cond_i.getOperands().add(copyCondOperand);
                     
                     // create a node from this sub request
                     SQLQueryTreeNode child=new SQLQueryTreeNode(req, generator);
                     queryTreeNode.addChild(child);
                     child.copyGroupingInfo(queryTreeNode);
                     
                     // attach request to condition tree ==> security is automatically redone
                     BOReqConditionPart cp=((BOQueryImpl)child.getRequest()).getConditionPart();
                     // Attached after the operator and operands were changed, so the request sees
                     // the edited condition tree.
                     QuerySpecHelper.attachNodeToRequest(cp,cp.getConditionTree());
                        
                     // finally
                     for(int j=0;j<subReqChildren.size();j++)
                        generator.copyTree(subReqChildren.get(j), child);
                     QuerySpecHelper.processSubRequestNodes(child);
                         
                     // resolve aggregate aware before simplify condition tree (to avoid adding false nodes)
                     generator.resolveAggregateAware(child);
                  }
                  
                  // release save the subtree below sqlQueryTree.
                  subReqChildren.clear();
               }
               else // ..end of BOTH
               {
            	   // EXCEPT operator is processed by MINUS between sub request: (1-2) MINUS (2)
                  queryTreeNode.setRequestOperator(RequestOperator.MINUS);
                  // Child order matters for MINUS: the first child, the request without the EXCEPT
                  // condition, is the one the second is subtracted from. X EXCEPT v gives (rows
                  // matching the other conditions) MINUS (the same rows restricted to X = v).
                  queryTreeNode.setUserOperator(false);

                  // save the subtree below sqlQueryTree.
                  SQLQueryTreeNode pChildSrc=null, pChildDest=null;
                  ArrayList<SQLQueryTreeNode> subReqChildren=new ArrayList<SQLQueryTreeNode>();
                  for(int i=0;i<queryTreeNode.getChildCount();i++)
                  {
                     pChildSrc=(SQLQueryTreeNode)queryTreeNode.getChild(i);
                     pChildDest=(SQLQueryTreeNode)generator.copyTree(pChildSrc,null);
                     subReqChildren.add(pChildDest);
                  }
                  queryTreeNode.clearChildren();

                  // Create child sub request (1-2)
                  req=null;
                  if(queryTreeNode.getRequest() instanceof BOSubQueryImpl)
                     req=new BOSubQueryImpl((BOSubQueryImpl)queryTreeNode.getRequest());
                  else
                     req=new BOQueryImpl((BOQueryImpl)queryTreeNode.getRequest());
                  node_i=getDeepestConditionWithBOLogicalOperator(req);
                  // cond_i is read before its node is deleted, because its item identifier is
                  // needed as a context ruler afterwards.
                  cond_i=(ComparisonCondition)node_i.getCondition();
                  // this next condition (child of condition tree selected) is deleted
                  req.getConditionPart().deleteCondition((ConditionTreeNodeImpl)node_i,true);
                  // rebuild of context Rule is done
                  req.getContextRulerObjects().add(cond_i.getItemIdentifier());
                  // Create the child
                  SQLQueryTreeNode child=new SQLQueryTreeNode(req, generator);
                  queryTreeNode.addChild(child);
                  child.copyGroupingInfo(queryTreeNode);
                  // Deleting the condition can leave the request with no condition tree, hence the
                  // null check.
                  BOReqConditionPart cp=((BOQueryImpl)child.getRequest()).getConditionPart();
                  // attach request to condition tree ==> security is automatically redone
                  if( cp.getConditionTree()!=null)
                     QuerySpecHelper.attachNodeToRequest(cp,cp.getConditionTree());
                  for(int j=0;j<subReqChildren.size();j++)
                     generator.copyTree(subReqChildren.get(j), child);
                  QuerySpecHelper.processSubRequestNodes(child);
         
                  // resolve aggregate aware before simplify condition tree (to avoid adding false nodes)
                  generator.resolveAggregateAware(child);
                  
                  //Create child sub request (2)
               if(queryTreeNode.getRequest() instanceof BOSubQueryImpl)
                  req=new BOSubQueryImpl((BOSubQueryImpl)queryTreeNode.getRequest());
               else
                  req=new BOQueryImpl((BOQueryImpl)queryTreeNode.getRequest());
                  // This copy keeps the EXCEPT node with all its operands; only the operator
                  // becomes EQUAL.
                  node_i=getDeepestConditionWithBOLogicalOperator(req);
                  cond_i=(ComparisonCondition)node_i.getCondition();
                  // this next condition (child of condition tree selected) is replaced with a =
                  cond_i.setComparisonOperator(ComparisonOperator.EQUAL);
                  // Create the child
                  child=new SQLQueryTreeNode(req, generator);
                  queryTreeNode.addChild(child);
                  child.copyGroupingInfo(queryTreeNode);
                  cp=((BOQueryImpl)child.getRequest()).getConditionPart();
                  // attach request to condition tree ==> security is automatically redone
                  if( cp.getConditionTree()!=null)
                     QuerySpecHelper.attachNodeToRequest(cp,cp.getConditionTree());
                  for(int j=0;j<subReqChildren.size();j++)
                     generator.copyTree(subReqChildren.get(j), child);
                  QuerySpecHelper.processSubRequestNodes(child);
                  
                  // release save the subtree below sqlQueryTree.
                  subReqChildren.clear();
                  
                  // resolve aggregate aware before simplify condition tree (to avoid adding false nodes)
                  generator.resolveAggregateAware(child);
               }
               // With its request cleared, the node only combines its children by INTERSECTION or
               // MINUS.
               queryTreeNode.setRequest(null);
            }
        }
        
        // process descendant
        int n=queryTreeNode.getChildCount();
        for(int i=0;i<n;i++)
           translateOperators((SQLQueryTreeNode)queryTreeNode.getChild(i));
    }

    /**
     * Attribute for search results with getDeepestConditionWithBOLogicalOperator/searchDeepestConditionWithBOLogicalOperator.
     */
    class DeepConditionSearchResult
    {
       /**
        * Starting at -1 lets a match at level 0, a condition tree that is a single leaf, be
        * recorded.
        */
       int maxLevel = -1;
       ConditionTreeNode deepestNode = null;
    }
    /**
     * Returns the condition tree node whose comparison uses the operator BOTH or EXCEPT if it exists.
     * @return The deepest node containing the operator BOTH or EXCEPT. Null if none exists.
     */
    private ConditionTreeNode getDeepestConditionWithBOLogicalOperator(final BOQuery request)
    {
       // The request must be a BOQueryImpl or a subclass of it. A missing condition tree means
       // there is nothing to split.
       ConditionTreeNode conditionRoot = ((BOQueryImpl)request).getConditionTree();
       if(conditionRoot==null) // no condition tree
       {
          return null;
       }

       DeepConditionSearchResult result = new DeepConditionSearchResult();
       searchDeepestConditionWithBOLogicalOperator(conditionRoot, 0, result);

       return result.deepestNode;
    }

    /***
     * search the deepest condition inside a recursive process
     */
    private void searchDeepestConditionWithBOLogicalOperator(ConditionTreeNode conditionNode, int level, DeepConditionSearchResult result)
    {
        // Levels count from 0 at the root and grow by one per step down. Every leaf that is not a
        // PredefinedCondition must be a ComparisonCondition, or the cast fails.
        if (conditionNode.isLeaf())
        {
            // We can ignore all predefined conditions
            if (!(conditionNode.getCondition() instanceof PredefinedCondition))
            {
                ComparisonCondition cond = (ComparisonCondition)conditionNode.getCondition();

                // check if operator is BOTH or EXCEPT
                ComparisonOperator operator = cond.getComparisonOperator();
                if (operator == ComparisonOperator.BOTH || operator == ComparisonOperator.EXCEPT)
                {
                    // The strict comparison keeps the first match found at the deepest level.
                    if (level > result.maxLevel)
                    {
                        result.maxLevel = level;
                        result.deepestNode = conditionNode;
                    }
                }
            }
        } 
        else
        {
            for (ConditionTreeNode child : conditionNode.getChildren())
            {
                searchDeepestConditionWithBOLogicalOperator(child, level + 1, result);
            }
        }
    }
}
