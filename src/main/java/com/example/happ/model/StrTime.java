package com.example.happ.model;

/**
 * One entry of datas.str_time. Nothing reads its fields.
 */
public class StrTime {
}
