/*
 * Fragment for the watch wallpaper layout, built the same way as WallPaperForMobileFragment but
 * with its own binding. newInstance puts the content list into the arguments under
 * WallPaperActivity.KEY_WALLPAPER_CONTENT. onViewCreated takes the list out again, adds it to
 * wallpaperObjectView, and has Glide draw ic_wallpaper_background into ivBackground.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.os.Bundle
import android.view.View
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.FragmentWallpaperForWatchBinding
import com.Telrotro.Seongsu.model.ui.WallpaperItem
import com.Telrotro.Seongsu.ui.base.BaseFragment
import com.bumptech.glide.Glide
import java.util.ArrayList

class WallPaperForWatchFragment : BaseFragment<FragmentWallpaperForWatchBinding>(FragmentWallpaperForWatchBinding::inflate) {

    //===============================================================================
    // Lifecycles
    //===============================================================================
    /**
     * 생성된 뷰로 초기 작업 진행
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing Bundle, a missing key or a value of another type all end as null here, so the
        // view gets no contents, while the background is still loaded below.
        arguments?.let { bundle ->
            // 이전 화면에서 보낸 콘텐츠 리스트 추출
            bundle.getSerializable(WallPaperActivity.KEY_WALLPAPER_CONTENT) as? ArrayList<WallpaperItem.WallpaperContent>
        }?.let {
            vb.wallpaperObjectView.addWallpaperContents(it)
        }

        Glide.with(requireContext())
            .load(R.drawable.ic_wallpaper_background)
            .into(vb.ivBackground)
    }

    companion object {
        /**
         * The list goes in as Serializable under the same key that onViewCreated reads, so the two
         * must stay in step.
         */
        fun newInstance(contents: ArrayList<WallpaperItem.WallpaperContent>) =
            WallPaperForWatchFragment().apply {
                // Bundle 생성 후 Fragment 에 설정
                arguments = Bundle().apply {
                    // 콘텐츠 리스트 전달
                    putSerializable(WallPaperActivity.KEY_WALLPAPER_CONTENT, contents)
                }
            }
    }
}
