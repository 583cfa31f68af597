/*
 * Receives playback events from a player; each method has an empty default body, so a listener
 * overrides only the events it needs, such as progress or previous/next availability.
 */
package com.draremex.saas.media.audio

interface PlayCallBack {

     fun prepared() {}

     fun onPlay(isResume :  Boolean) {

     }

     fun onPause() {

     }

     fun onComplete() {

     }

     fun onErr() {

     }
     fun onSeekComplete() {

     }

     fun onProgress(curr : Int, total : Int) {

     }

     fun onSeekBefore() {

     }

     fun onBufferStart(){
     }

     fun onBufferEnd() {

     }

     fun onStop() {

     }

     fun onServiceDestroy() {

     }

    fun onPreNextStateChanged(preEnable : Boolean, nextEnable : Boolean) {

    }
}
