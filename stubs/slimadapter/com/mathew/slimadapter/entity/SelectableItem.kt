// Stands in for SlimAdapter's entity.SelectableItem (com.mathew.slimadapter.entity), a private library no
// registry serves: an item that carries its own selected state.
package com.mathew.slimadapter.entity

interface SelectableItem {
    var isSelected: Boolean
}
