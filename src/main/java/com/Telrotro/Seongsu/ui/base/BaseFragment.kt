/*
 * Inflates the subclass's binding in onCreateView through the constructor's factory and returns
 * its root as the fragment's view.
 */
package com.Telrotro.Seongsu.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 프로젝트 전체에서 사용할 BaseFragment 이며, 다음의 기능들을 지원합니다.
 * 1. viewbinding 자동 생성
 */

abstract class BaseFragment<VB : ViewBinding>(
    val factory: (LayoutInflater) -> VB
) : Fragment() {

    /**
     * Lateinit, so reading it before onCreateView throws.
     */
    lateinit var vb: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = factory(inflater)
        return vb.root
    }
}
