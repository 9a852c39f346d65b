package com.belrofen.ailover.bean

/**
 * One row of the area-code list: the name, the dialling code and the initial it is grouped under.
 */
class AreaPhoneBean {
    var name: String? = null
    var tel: String? = null
    var fisrtSpell: String? = null
    var name_py: String? = null

    /**
     * Orders rows by name_py, so rows of one initial stay together.
     */
    class ComparatorPY : Comparator<AreaPhoneBean> {
        override fun compare(o1: AreaPhoneBean, o2: AreaPhoneBean): Int {
            return o1.name_py!!.compareTo(o2.name_py!!)
        }
    }
}
