-- Schema of assets/database.db, the offline catalogue that SplashActivity copies into the app.
-- build-res.sh turns this file into the asset with sqlite3; catalogue rows are not kept in this repository.
PRAGMA user_version = 1;

-- 电力变压器
CREATE TABLE device_power_transforme (
    id INTEGER PRIMARY KEY,
    dpt_com_name TEXT,
    dpt_model TEXT,
    dpt_high_vol_sid_vol TEXT,
    dpt_medium_vol_sid_vol TEXT,
    dpt_low_vol_sid_vol TEXT,
    dpt_rat_cap TEXT,
    dpt_tap_joi TEXT,
    dpt_con_gro TEXT,
    dpt_no_loa_los TEXT,
    dpt_loa_los TEXT,
    dpt_no_loa_cur TEXT,
    dpt_sho_cir_imp TEXT,
    dpt_bod_wei TEXT,
    dpt_wei_ins_oil TEXT,
    dpt_tot_wei TEXT,
    dpt_rule_a_cap TEXT,
    dpt_rule_b_cap TEXT,
    dpt_ove_dim_l_cap_len TEXT,
    dpt_ove_dim_w_cap_len TEXT,
    dpt_ove_dim_h_cap_len TEXT,
    dpt_sou_pow_lev TEXT,
    dpt_num_fan_pow TEXT,
    dpt_ene_eff_lev TEXT,
    dpt_notes TEXT
);

-- 电流互感器
CREATE TABLE device_current_transformer (
    id INTEGER PRIMARY KEY,
    specifications TEXT,
    voltage_level TEXT,
    model TEXT,
    current_ratio TEXT,
    level_1_rated_load TEXT,
    level_05_rated_load TEXT,
    level_05s_rated_load TEXT,
    level_02_rated_load TEXT,
    level_02s_rated_load TEXT,
    number_of_turns TEXT,
    window_size TEXT,
    installation_dimensions TEXT,
    referenced_standards TEXT,
    source TEXT,
    notes TEXT
);

-- 1kV 电力电缆
CREATE TABLE power_1kv_cable (
    id INTEGER PRIMARY KEY,
    Xh TEXT,
    Jyhxmc TEXT,
    Dxbcjmj TEXT,
    Dtwj_Zx TEXT,
    Dtwj_Zxx TEXT,
    Jyhd_Zx TEXT,
    Jyhd_Zxx TEXT,
    Ncchf TEXT,
    Gdhd TEXT,
    Gszj TEXT,
    Jydy TEXT,
    Hthd TEXT,
    Dljswj TEXT,
    Zjbj TEXT,
    Dljszl TEXT,
    Zll_Kq_Dx_Sj TEXT,
    Zll_Kq_Dx_Px TEXT,
    Zll_Kq_2x_Fl TEXT,
    Zll_Kq_35x_Fl TEXT,
    Zll_Tr_Dx_Sj TEXT,
    Zll_Tr_Dx_Px TEXT,
    Zll_Tr_2x_Fl TEXT,
    Zll_Tr_35x_Fl TEXT,
    Zll_KqGd_Dx_Sj TEXT,
    Zll_KqGd_Dx_Px TEXT,
    Zll_KqGd_2x_Fl TEXT,
    Zll_KqGd_35x_Fl TEXT,
    Zll_TrGd_Dx_Sj TEXT,
    Zll_TrGd_Dx_Px TEXT,
    Zll_TrGd_2x_Fl TEXT,
    Zll_TrGd_35x_Fl TEXT,
    Jsglchd TEXT,
    Jstjm TEXT,
    Bz TEXT
);
