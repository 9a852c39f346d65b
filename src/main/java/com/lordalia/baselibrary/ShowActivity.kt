/*
 * Shows a full-screen OpenGL ES 2.0 surface drawn by GLRenderer, and passes lifecycle and touch
 * events to the LAppDelegate singleton. onCreate gets the surface from the layout, sets the GL
 * version before attaching the renderer, turns on continuous redraw and hides the system bars.
 * onStart, onStop, onPause and onDestroy each call the matching delegate method. Pause and resume
 * also pause and resume the GL surface. Touch down, move and up events send their x and y to the
 * delegate.
 */
package com.lordalia.baselibrary

import android.annotation.SuppressLint
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import com.lordalia.baselibrary.live2d.GLRenderer
import com.lordalia.baselibrary.live2d.LAppDelegate

class ShowActivity : ComponentActivity() {

    /**
     * Set only in onCreate. Later lifecycle methods read it with !!, so they rely on onCreate
     * having run and on the layout holding gls_view.
     */
    private var glSurfaceView: GLSurfaceView? = null
    private var glRenderer: GLRenderer? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show)

        glSurfaceView = findViewById(R.id.gls_view)

        // 表示glSurfaceView的ＯｐｅｎＧＬ Ｅｓ版本
        glSurfaceView!!.setEGLContextClientVersion(2)

        // Ｓｅｔ渲染器
        glRenderer = GLRenderer()
        // GLSurfaceView requires the client version to be set before setRenderer, and setRenderer
        // may be called only once per view.
        glSurfaceView!!.setRenderer(glRenderer)

        //设置重画的模式
        glSurfaceView!!.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY

        // Below API 30 the legacy systemUiVisibility flags are used; from API 30 on, the
        // WindowInsetsController in the else branch does the hiding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            // 隐藏状态栏和导航栏
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }else{
            window.insetsController!!.hide(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()) // 隐藏状态栏和导航栏
            window.insetsController!!.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) // 滑动后重新隐藏导航栏
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放
        LAppDelegate.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // GLSurfaceView.onPause stops its render thread, and onResume restarts it, so each pause
        // needs a later resume.
        glSurfaceView!!.onPause()
        LAppDelegate.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        glSurfaceView!!.onResume()
        // Reapplies the immersive flags on every resume, on every API level, so the bars are
        // hidden again after the activity returns.
        window.decorView.systemUiVisibility =  (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }

    override fun onStart() {
        super.onStart()
        LAppDelegate.getInstance().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        LAppDelegate.getInstance().onStop()
    }

    /**
     * Reads the first pointer's x and y. event.action carries pointer-index bits for extra
     * pointers, and those actions and cancel fall to the empty branch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointX = event.x
        val pointY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> LAppDelegate.getInstance().onTouchBegan(pointX, pointY)
            MotionEvent.ACTION_UP -> LAppDelegate.getInstance().onTouchEnd(pointX, pointY)
            MotionEvent.ACTION_MOVE -> LAppDelegate.getInstance().onTouchMoved(pointX, pointY)
            else -> {
            }
        }
        // Returns the base result, so this method does not itself mark the event as consumed.
        return super.onTouchEvent(event)
    }

}
