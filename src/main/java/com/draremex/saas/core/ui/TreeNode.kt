/*
 * A tree whose nodes know their parent and can hide their children. The visible row count, the
 * lookup of a row by preorder index and the depth are all computed by recursion over children and
 * father, with no cached state.
 */
package com.draremex.saas.core.ui

import java.util.ArrayList

/**
 * 构造一颗树（按层次）
 */

data class TreeNode(
    var data: Any?,
    var children: ArrayList<TreeNode> = arrayListOf(),
    var father: TreeNode? = null,
    var expandChildren: Boolean = false // 控制子节点是否可展开
) {

    fun addChild(child: TreeNode): TreeNode {
        child.father = this
        children.add(child)
        return this
    }

    fun addChildren(child: Collection<TreeNode>): TreeNode {
        child.forEach {
            it.father = this
            addChild(it)
        }
        return this
    }

    /**
     * Counts the node plus the visible descendants of expanded nodes; an expanded node with two
     * collapsed children gives 3.
     */
    fun getAllExpandCount(): Int {
        return if (expandChildren) {
            1 + children.fold(0) { acc, treeNode -> acc + treeNode.getAllExpandCount() }
        } else {
            1
        }
    }

    // 获取该节点的层数
    fun getLevel(): Int {
        // A root is level 1; only direct self-parenting is detected.
        if (this == father) {
            throw RuntimeException("TreeNode can not set it's own father node itself!")
        } else {
            return (father?.getLevel() ?: 0) + 1
        }
    }

    /**
     * Walks visible nodes in preorder, returning the last index reached and the node found there,
     * or null.
     */
    fun getNodeByIndex(
        index: Int, nowIndex: Int = 0,
        ignoreCollapsedChildren: Boolean = true
    ): Pair<Int, TreeNode?> {
        if (index < 0) return nowIndex to null
        if (index == 0) return nowIndex to this
        if (nowIndex == index) return nowIndex to this
        var pair: Pair<Int, TreeNode?> = nowIndex to null
        if (ignoreCollapsedChildren && !expandChildren) {
            return pair.first to if (index == pair.first) this else null
        } else {
            children.forEach {
                pair = it.getNodeByIndex(index, pair.first + 1)
                if (pair.first == index) return pair
            }
        }
        return pair
    }

    // 自己输出时的形式
    override fun toString(): String {
        return "level:${getLevel()} data: $data"
    }
}
