/*
 * Domain of result members. When reordered, it links each member to a parent found through a
 * ResultMemberCache and numbers the members depth first, each parent before its children, with
 * siblings ordered by caption. Columns are then remapped through the same old-to-new index table
 * as in the base class. On serialization it writes an empty child count at the end, and on reading
 * it skips whatever child entries follow.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.member.Member;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataDomainMemberImpl extends DataDomainImpl<MemberImpl> implements DataDomainMember {

	private static final long serialVersionUID = -5263929904671261871L;

	public DataDomainMemberImpl() {
	}

	@Override
	public Class<?> getDataType() {
		return Member.class;
	}

	@Override
	public void checkAndReorder() {
		// Without arguments, the unique-name flag defaults to true.
		checkAndReorder(true);
	}

	/**Rebuilds the member hierarchy, then orders the values depth first by caption.*/
	@Override
	public void checkAndReorder(boolean uniqueNameIsDiscriminant) {
		int size = valuesIndex.size();
		if (this.cardinal != size) {
			this.cardinal = size;
			int[] trans = new int[size];
			List<ResultMemberImpl> roots = new ArrayList<ResultMemberImpl>();
      // Every member is put in the cache before any parent is looked up, so a parent that appears
      // later in the list is still found.
      ResultMemberCache resultMemberCache = ResultMemberCache.create(uniqueNameIsDiscriminant);
      for (MemberImpl value : valuesList) {
				ResultMemberImpl member = (ResultMemberImpl)value;
				resultMemberCache.putMember(member);
			}
			for (MemberImpl value : valuesList) {
				ResultMemberImpl member = (ResultMemberImpl)value;
				Member parent = resultMemberCache.getParent(member);
				if (parent == null) {
					// Members with no parent in the cache become roots of the ordering.
					roots.add(member);
				}
				else {
					member.setParent(parent);
					((MemberImpl)parent).addChild(member);
				}
			}
			// Numbering starts at 0 with the sorted roots.
			sortMembers(roots, trans, 0);
			for (DataColumnDomained<MemberImpl> col : columns) {
				col.reorder(trans);
			}
		}
	}

	private int sortMembers(List<? extends Member> members, int[] trans, int index) {
		Collections.sort(members, new Comparator<Member>() {
			@Override
			public int compare(Member m1, Member m2) {
				// A member without a caption sorts before one with a caption, as in MemberImpl.
				if (m1.getCaptionField() == null || m2.getCaptionField() == null)
					return (m1.getCaptionField() == null ? 0 : 1) - (m2.getCaptionField() == null ? 0 : 1);
				return m1.getCaptionField().getValue_2().compareTo(m2.getCaptionField().getValue_2());
			}
		});
		for (Member member : members) {
			// The old index is read before the put overwrites it; the member then takes the next
			// free position and its children follow it. For example, roots B and A, with A1 a
			// child of A, become A=0, A1=1, B=2.
			int i = valuesIndex.get(member).intValue();
			valuesList.set(index, (MemberImpl)member);
			valuesIndex.put((MemberImpl)member, new Integer(index));
			trans[i] = index;
			++index;
			// The recursion returns the next free position after the whole subtree, and the next
			// sibling continues from there.
			index = sortMembers(((MemberImpl)member).getMembers(),trans, index);
		}
		return index;
	}
	
	@Override
  public void serializeOutEnd(DataOutput output) throws IOException {
	  // Writes a child count of 0, which is the count serializeInEnd reads back.
	  output.writeInt(0);
  }
  
	@Override
  public void serializeInEnd(DataInput input) throws IOException {
		//reads and discards the child entries
		int nbChild = input.readInt();
		for (int i=0; i< nbChild; ++i) {
			input.readInt();
		}
  }
}
