/*
 * Defines the debug list's row models, each holding only its displayed text. SwitchItem is the
 * only data class, so two switches with equal title and checked state are equal.
 */
package app.debug.adapter

class ActionItem(val title: String) : Item

class ItemActionItem(val title: String) : Item

class TextActionItem(val title: String) : Item

class AvatarItem(val name: String) : Item

data class SwitchItem(val title: String, val isChecked: Boolean) : Item

class TextItem(val text: String) : Item

class TitleSubtitleItem(val title: String, val subtitle: String) : Item

class WebItem(val title: String) : Item
