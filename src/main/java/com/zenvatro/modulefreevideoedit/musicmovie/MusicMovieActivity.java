package com.zenvatro.modulefreevideoedit.musicmovie;

/**
 * 音乐电影制作
 */
public class MusicMovieActivity {}
