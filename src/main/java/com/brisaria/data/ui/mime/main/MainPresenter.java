package com.brisaria.data.ui.mime.main;

import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.entitys.VtbBaseResult;
import com.brisaria.data.entitys.WallpaperEntity;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads game and wallpaper data in two stages: resolve data ids to URLs, then fetch and merge the
 * lists.
 */
public class MainPresenter extends BasePresenter<MainView> implements  MainPresenterContract{

    public MainPresenter(MainView mView) {
        super(mView);
    }

    /**
     * zip waits for both responses and fails as a whole if either request fails; the first list is
     * tagged GAME_TYPE_01 and the second GAME_TYPE_02.
     */
    public void loadGameData(String url,String url2) {
        Observable observable = Observable
                .zip(apiService.getData(url),
                        apiService.getData(url2),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {
                                // The untyped response is written back to JSON and parsed again to
                                // get a typed list.
                                List<GameDataEntity> eesList = gson.fromJson(gson.toJson(o),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());
                                List<GameDataEntity> eesList2 = gson.fromJson(gson.toJson(o2),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());

                                if (eesList != null&&eesList.size()>0) {
                                    for (int i = 0; i < eesList.size(); i++) {
                                        eesList.get(i).setType("GAME_TYPE_01");
                                    }
                                }

                                if (eesList2 != null&&eesList2.size()>0) {
                                    for (int i = 0; i < eesList2.size(); i++) {
                                        eesList2.get(i).setType("GAME_TYPE_02");
                                    }
                                    // The second list is appended only when the first parsed to a
                                    // non-null list.
                                    if (eesList!=null){
                                        eesList.addAll(eesList2);
                                    }
                                }


                                // The first list's entries come first, so 5 and 3 entries give 8,
                                // with indices 0 to 4 tagged GAME_TYPE_01.
                                return eesList;
                            }
                        });
        subscribe(observable, new BaseObserver<List<GameDataEntity>>() {
            @Override
            public void onSuccess(List<GameDataEntity> eesList) {
                view.queryJsonSuccess(eesList);
            }
        });
    }


    /**
     * Resolves two data ids to list URLs, then hands them to loadGameData in the same order.
     */
    @Override
    public void requestGameDataUrls() {
        Observable observable = Observable
                .zip(apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=HJWGZFTQ1041801356379435008"),
                        apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=QBUVIMQL1041801355767066624"),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {

                                Map<String, String> map = new HashMap<>();
                                VtbBaseResult result = gson.fromJson(gson.toJson(o),
                                        VtbBaseResult.class);
                                // Any other code leaves the key out, so url.get gives null for
                                // that slot.
                                if (result.getCode() == 10000) {
                                    map.put("url", result.getData().toString());
                                }
                                VtbBaseResult result2 = gson.fromJson(gson.toJson(o2),
                                        VtbBaseResult.class);
                                if (result2.getCode() == 10000) {
                                    map.put("url2", result2.getData().toString());
                                }
                                return map;
                            }
                        });
        subscribe(observable, new BaseObserver<Map<String,String>>() {
            @Override
            public void onSuccess(Map<String,String> url) {
                // "url" is the first id and becomes the GAME_TYPE_01 list, "url2" the GAME_TYPE_02
                // list.
                loadGameData(url.get("url"), url.get("url2"));
            }
        });
    }

    /**
     * The first id resolves to a game list and the second to a wallpaper list, both passed to
     * loadWallpaperGameData.
     */
    @Override
    public void requestWallpaperUrls() {
        Observable observable = Observable
                .zip(apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=PZNAEGAM1042056543002177536"),
                        apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=IBZZWOHL1042056608806612992"),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {

                                Map<String, String> map = new HashMap<>();
                                VtbBaseResult result = gson.fromJson(gson.toJson(o),
                                        VtbBaseResult.class);
                                if (result.getCode() == 10000) {
                                    // Only code 10000 puts a URL under its key.
                                    map.put("url", result.getData().toString());
                                }
                                VtbBaseResult result2 = gson.fromJson(gson.toJson(o2),
                                        VtbBaseResult.class);
                                if (result2.getCode() == 10000) {
                                    map.put("url2", result2.getData().toString());
                                }
                                return map;
                            }
                        });
        subscribe(observable, new BaseObserver<Map<String,String>>() {
            @Override
            public void onSuccess(Map<String,String> url) {
                loadWallpaperGameData(url.get("url"), url.get("url2"));
            }
        });
    }

    /**
     * Tags every game GAME_TYPE_03 and gives it a wallpaper as its image.
     */
    public void loadWallpaperGameData(String url,String url2) {
        Observable observable = Observable
                .zip(apiService.getData(url),
                        apiService.getData(url2),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {

                                List<GameDataEntity> eesList = gson.fromJson(gson.toJson(o),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());
                                // The second response is parsed as wallpapers, not games.
                                List<WallpaperEntity> wallpaperList = gson.fromJson(gson.toJson(o2),
                                        new TypeToken<List<WallpaperEntity>>() {
                                        }.getType());

                                // 依次循环使用壁纸作为游戏配图
                                if (eesList != null&&eesList.size()>0&&wallpaperList!=null&&wallpaperList.size()>0) {
                                    // The index cycles through wallpapers, so 5 games and 2
                                    // wallpapers get wallpapers 0, 1, 0, 1, 0.
                                    int mWallpaperNum=0;
                                    for (int i = 0; i < eesList.size(); i++) {
                                        eesList.get(i).setType("GAME_TYPE_03");
                                        // Wraps back to the first wallpaper once all have been
                                        // used.
                                        if(mWallpaperNum>=wallpaperList.size()) {
                                            mWallpaperNum = 0;
                                        }
                                        eesList.get(i).setImgUrl(wallpaperList.get(mWallpaperNum).getUrl());
                                        mWallpaperNum++;
                                    }
                                }

                                // If either list is null or empty, the games come back with no
                                // GAME_TYPE_03 tag and no new image.
                                return eesList;
                            }
                        });
        subscribe(observable, new BaseObserver<List<GameDataEntity>>() {
            @Override
            public void onSuccess(List<GameDataEntity> eesList) {
                view.queryJsonSuccess(eesList);
            }
        });
    }

}
