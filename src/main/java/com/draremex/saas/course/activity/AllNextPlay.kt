/*
 * Finds the playlist entry that follows a given item: getNext walks allList in order and takes the
 * first entry whose materialId equals thisMaterId and whose three parent ids pass mergeAndCheck,
 * then returns the element after it, or an empty NextPlayBean when nothing matches.
 */
package com.draremex.saas.course.activity

class AllNextPlay {
    var allList= ArrayList<NextPlayBean>()
    fun getNext(thisMaterId:Long,thisZJID:Long,thisZHTID:Long,thisModuleId:Long):NextPlayBean{
        allList.forEachIndexed { index, next ->

            if(next.materialId == thisMaterId
                   &&  mergeAndCheck(next.parentZJId,thisZJID)
                    && mergeAndCheck(next.parentZTKId,thisZHTID)
                    && mergeAndCheck(next.parentModuleId,thisModuleId)
                ){
                // A match at the last index has no successor, so the loop ends and the empty
                // NextPlayBean below is returned.
                if(allList.size>index+1){
                    return allList[index+1]
                }
            }
        }


        return NextPlayBean()
    }
    // Two unset (non-positive) ids count as a match
    fun mergeAndCheck(value1:Long,value2:Long):Boolean{
        if(value1 <=0 && value2<=0 ){
            return true
        }
        // For example, 0 and -1 already matched above, while 0 and 5 fail here.
        if(value1 == value2){
            return true
        }
        return false
    }


}
