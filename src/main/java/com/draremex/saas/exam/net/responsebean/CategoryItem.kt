package com.draremex.saas.exam.net.responsebean

data class CategoryItem(var category: WrongCategoryBean, val other: Other = Other()) {
    /**
     * 在 HashSet 和 MutableSet 中靠这个来判断是否相等，
     * 只要是同一个对象，就是相同；
     * 如果用 data 的机制，内容一样的对象就不能重复加入了
     */
    override fun equals(other: Any?): Boolean {
        // Equality is by identity: two items with equal category and other are still separate
        // entries in a set.
        return this === other
    }

    override fun hashCode(): Int {
        // 用对象自带的标识，不用内容计算的哈希码
        return super.hashCode()
    }
}
