/*
 * Serves both as the Moshi target for one entry of the series list and as the Room row for it,
 * which is why every private field has a getter and a setter. Fields without @ColumnInfo are
 * stored under their own field names. favorite and selectedEpisod are stored under "favourite" and
 * "selected".
 */
package com.zalveTor.app.data.model.series;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

/**
 * One series of the catalogue (the get_series list), stored in the seriesmodel table.
 * favorite, selectedEpisod (column "selected") and updatedAt are local: favourite flag,
 * keep-watching mark and last change time. updatedAt first holds the server's last_modified.
 */
@Entity
public class SeriesModel {
    /**
     * A boxed Integer, so a value that is never set stays null rather than becoming 0.
     */
    @Json(name = "num")
    private Integer num;
    @Json(name = "name")
    private String name;
    /**
     * The primary key, so the table holds at most one row per series_id.
     */
    @PrimaryKey
    @Json(name = "series_id")
    private Integer seriesId;
    @Json(name = "cover")
    private String cover;
    @Json(name = "plot")
    private String plot;
    @Json(name = "cast")
    private String cast;
    @Json(name = "director")
    private String director;
    @Json(name = "genre")
    private String genre;
    @Json(name = "releaseDate")
    private String releaseDate;
    /**
     * rating keeps text, while rating5based is a separate Double. Nothing here derives one from
     * the other.
     */
    @Json(name = "rating")
    private String rating;
    @Json(name = "rating_5based")
    private Double rating5based;
    @Json(name = "youtube_trailer")
    private String youtubeTrailer;
    @Json(name = "category_id")
    private String categoryId;
    /**
     * A boxed Long, so a value that is never set stays null rather than 0.
     */
    @Json(name = "last_modified")
    private Long updatedAt;
    /**
     * Plain ints start at 0 in a freshly parsed object. Storing a fresh parse over an existing row
     * therefore writes 0 to favourite and selected unless the caller first copies the old values
     * across.
     */
    @ColumnInfo(name = "favourite")
    private int favorite;
    @ColumnInfo(name = "selected")
    private int selectedEpisod;

    public Integer getNum() { return num; }
    public void setNum(Integer num) { this.num = num; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Integer getSeriesId() { return seriesId; }
    public void setSeriesId(Integer seriesId) { this.seriesId = seriesId; }

    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }

    public String getPlot() { return plot; }
    public void setPlot(String plot) { this.plot = plot; }

    public String getCast() { return cast; }
    public void setCast(String cast) { this.cast = cast; }

    public String getDirector() { return director; }
    public void setDirector(String director) { this.director = director; }

    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }

    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }

    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }

    public Double getRating5based() { return rating5based; }
    public void setRating5based(Double rating5based) { this.rating5based = rating5based; }

    public String getYoutubeTrailer() { return youtubeTrailer; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public Long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Long updatedAt) { this.updatedAt = updatedAt; }

    /**
     * Returns the raw int; this class puts no range on it.
     */
    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }

    /**
     * The name keeps its spelling, and Room pairs this getter and its setter with the
     * selectedEpisod field.
     */
    public int getSelectedEpisod() { return selectedEpisod; }
    public void setSelectedEpisod(int selectedEpisod) { this.selectedEpisod = selectedEpisod; }
}
