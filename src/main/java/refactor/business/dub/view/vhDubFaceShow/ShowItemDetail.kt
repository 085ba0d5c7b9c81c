/*
 * Plain mutable holder for one show item's text, flags and counters, with no behavior beyond its
 * default values.
 */
package refactor.business.dub.view.vhDubFaceShow

import android.text.SpannableStringBuilder

class ShowItemDetail {
    
    var title: String? = null
    var styledText: SpannableStringBuilder? = null
    var description: String? = null
    val enabled: Boolean = true
    var starred: Boolean? = false
    var progress: Int = 0
    var score: Int? = 0
    var rank: Int? = 0
    /**
     * Read-only like enabled, so every instance holds "--".
     */
    val placeholder: String = "--"
    var checked: Boolean = false
    var visible: Boolean = true
}
