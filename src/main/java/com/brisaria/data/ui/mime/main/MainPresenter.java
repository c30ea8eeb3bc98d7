/*
 * Fetches game data in two stages with RxJava zip. Each request method runs two data-id lookups in
 * parallel and, for each result with code 10000, puts its data under "url" or "url2". On success,
 * it passes them to a load method, which fetches both URLs in parallel, turns the JSON into entity
 * lists, tags their type and hands one list to the view's queryJsonSuccess. Responses arrive as
 * untyped objects and become entities through a Gson round-trip: toJson, then fromJson with a
 * TypeToken. apiService, gson, subscribe and view are inherited from BasePresenter.
 */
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

public class MainPresenter extends BasePresenter<MainView> implements  MainPresenterContract{

    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * zip waits for both responses. If either request fails, the combined observable errors and
     * onSuccess is not reached.
     */
    public void loadGameData(String firstUrl,String secondUrl) {
        Observable observable = Observable
                .zip(apiService.getData(firstUrl),
                        apiService.getData(secondUrl),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object first, @NonNull Object second) throws Exception {
                                // The parsed response is re-serialized to JSON and read back, so
                                // an untyped structure becomes a typed List<GameDataEntity>.
                                List<GameDataEntity> firstList = gson.fromJson(gson.toJson(first),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());
                                List<GameDataEntity> secondList = gson.fromJson(gson.toJson(second),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());

                                // Example: a first list of 3 and a second of 2 give one list of 5,
                                // with the first three tagged GAME_TYPE_01 and the last two
                                // GAME_TYPE_02.
                                if (firstList != null&&firstList.size()>0) {
                                    for (int i = 0; i < firstList.size(); i++) {
                                        firstList.get(i).setType("GAME_TYPE_01");
                                    }
                                }

                                if (secondList != null&&secondList.size()>0) {
                                    for (int i = 0; i < secondList.size(); i++) {
                                        secondList.get(i).setType("GAME_TYPE_02");
                                    }
                                    // If firstList is null, secondList is not merged, and
                                    // firstList is returned as is.
                                    if (firstList!=null){
                                        firstList.addAll(secondList);
                                    }
                                }


                                return firstList;
                            }
                        });
        // The raw Observable is subscribed with a typed observer; at runtime the zipped value is
        // the List<GameDataEntity> built above.
        subscribe(observable, new BaseObserver<List<GameDataEntity>>() {
            @Override
            public void onSuccess(List<GameDataEntity> entityList) {
                view.queryJsonSuccess(entityList);
            }
        });
    }


    @Override
    public void requestGameDataUrls() {
        Observable observable = Observable
                .zip(apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=HJWGZFTQ1041801356379435008"),
                        apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=QBUVIMQL1041801355767066624"),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object first, @NonNull Object second) throws Exception {

                                // The keys "url" and "url2" are the ones the subscriber below
                                // reads back.
                                Map<String, String> map = new HashMap<>();
                                VtbBaseResult firstResult = gson.fromJson(gson.toJson(first),
                                        VtbBaseResult.class);
                                // Any other code leaves the key out, so urls.get gives null for
                                // that slot.
                                if (firstResult.getCode() == 10000) {
                                    map.put("url", firstResult.getData().toString());
                                }
                                VtbBaseResult secondResult = gson.fromJson(gson.toJson(second),
                                        VtbBaseResult.class);
                                if (secondResult.getCode() == 10000) {
                                    map.put("url2", secondResult.getData().toString());
                                }
                                return map;
                            }
                        });
        subscribe(observable, new BaseObserver<Map<String,String>>() {
            @Override
            public void onSuccess(Map<String,String> urls) {
                // The second stage fetches url then url2, and that order decides which list is
                // tagged GAME_TYPE_01 and which GAME_TYPE_02.
                loadGameData(urls.get("url"), urls.get("url2"));
            }
        });
    }

    /**
     * Same two-lookup pattern for two other data ids. By loadWallpaperGameData's parameter order,
     * "url" is the game list and "url2" the wallpaper list.
     */
    @Override
    public void requestWallpaperUrls() {
        Observable observable = Observable
                .zip(apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=PZNAEGAM1042056543002177536"),
                        apiService.getData("http://content.example/data/getOssUrlByDataId?dataId=IBZZWOHL1042056608806612992"),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object first, @NonNull Object second) throws Exception {

                                Map<String, String> map = new HashMap<>();
                                VtbBaseResult firstResult = gson.fromJson(gson.toJson(first),
                                        VtbBaseResult.class);
                                // As in the game lookup, a code other than 10000 leaves the key
                                // out of the map.
                                if (firstResult.getCode() == 10000) {
                                    map.put("url", firstResult.getData().toString());
                                }
                                VtbBaseResult secondResult = gson.fromJson(gson.toJson(second),
                                        VtbBaseResult.class);
                                if (secondResult.getCode() == 10000) {
                                    map.put("url2", secondResult.getData().toString());
                                }
                                return map;
                            }
                        });
        subscribe(observable, new BaseObserver<Map<String,String>>() {
            @Override
            public void onSuccess(Map<String,String> urls) {
                loadWallpaperGameData(urls.get("url"), urls.get("url2"));
            }
        });
    }

    /**
     * Game entries are tagged GAME_TYPE_03 and given wallpaper image URLs before delivery to the
     * view.
     */
    public void loadWallpaperGameData(String gameUrl,String wallpaperUrl) {
        Observable observable = Observable
                .zip(apiService.getData(gameUrl),
                        apiService.getData(wallpaperUrl),
                        new BiFunction<Object, Object, Object>() {
                            @Override
                            public @NonNull
                            Object apply(@NonNull Object first, @NonNull Object second) throws Exception {

                                List<GameDataEntity> gameList = gson.fromJson(gson.toJson(first),
                                        new TypeToken<List<GameDataEntity>>() {
                                        }.getType());
                                List<WallpaperEntity> wallpaperList = gson.fromJson(gson.toJson(second),
                                        new TypeToken<List<WallpaperEntity>>() {
                                        }.getType());

                                // 依次循环使用壁纸作为游戏配图
                                if (gameList != null&&gameList.size()>0&&wallpaperList!=null&&wallpaperList.size()>0) {
                                    // Example: 5 games and 2 wallpapers get wallpaper indices 0,
                                    // 1, 0, 1, 0, since the index resets to 0 on reaching the
                                    // wallpaper count. If either list is null or empty, the games
                                    // come back untagged with their own image URLs.
                                    int wallpaperIndex=0;
                                    for (int i = 0; i < gameList.size(); i++) {
                                        gameList.get(i).setType("GAME_TYPE_03");
                                        if(wallpaperIndex>=wallpaperList.size()) {
                                            wallpaperIndex = 0;
                                        }
                                        gameList.get(i).setImgUrl(wallpaperList.get(wallpaperIndex).getUrl());
                                        wallpaperIndex++;
                                    }
                                }

                                return gameList;
                            }
                        });
        subscribe(observable, new BaseObserver<List<GameDataEntity>>() {
            @Override
            public void onSuccess(List<GameDataEntity> entityList) {
                view.queryJsonSuccess(entityList);
            }
        });
    }

}
