/*
 * Fragment that shows wallpaper contents on top of a fixed background image. newInstance stores
 * the content list in the arguments Bundle under WallPaperActivity.KEY_WALLPAPER_CONTENT.
 * onViewCreated reads the list back under that same key, passes it to
 * wallpaperObjectView.addWallpaperContents, and has Glide load ic_wallpaper_background into
 * ivBackground.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.os.Bundle
import android.view.View
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.FragmentWallpaperForMobileBinding
import com.Telrotro.Seongsu.model.ui.WallpaperItem
import com.Telrotro.Seongsu.ui.base.BaseFragment
import com.bumptech.glide.Glide
import java.util.ArrayList

class WallPaperForMobileFragment : BaseFragment<FragmentWallpaperForMobileBinding>(FragmentWallpaperForMobileBinding::inflate) {

    //===============================================================================
    // Lifecycles
    //===============================================================================
    /**
     * 생성된 뷰로 초기 작업 진행
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, no entry under the key, or a value that isn't an ArrayList, the as?
        // cast gives null and the second let is skipped; no contents are added, but the background
        // still loads.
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
         * Create the fragment through this factory, since arguments set here are kept when the
         * framework recreates the fragment, and onViewCreated reads them.
         */
        fun newInstance(contents: ArrayList<WallpaperItem.WallpaperContent>) =
            WallPaperForMobileFragment().apply {
                // Bundle 생성 후 Fragment 에 설정
                arguments = Bundle().apply {
                    // 콘텐츠 리스트 전달
                    putSerializable(WallPaperActivity.KEY_WALLPAPER_CONTENT, contents)
                }
            }
    }
}
