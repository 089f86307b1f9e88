// Part of the stand-in for the app's PHP server (see StubServer.java): the device pages (current and
// power transformers) and the conductor pages (1 kV and 10 kV cables, bus bars, overhead insulated
// cables, overhead stranded wires). Lists are "id、name" entries joined by "#f#"; a record is its
// columns, in the order the page reads them, joined by "#f#".
package stubserver;

class DeviceConductorRoutes {
    static void register() throws Exception {
        StubServer.table("device_current_transformer", "dct_specifications, dct_voltage_level, dct_model, dct_current_ratio,"
                + " dct_level_1_rated_load, dct_level_05_rated_load, dct_level_05s_rated_load, dct_level_02_rated_load,"
                + " dct_level_02s_rated_load, dct_number_of_turns, dct_window_size, dct_installation_dimensions,"
                + " dct_referenced_standards, dct_source, dct_notes");
        StubServer.route("/sy_APK/date/V1_1_18/dct_specifications.php", p -> StubServer.list("、",
                "SELECT id, dct_model FROM device_current_transformer WHERE dct_specifications = ? ORDER BY id", p.get("dct_specifications_1802")));
        StubServer.route("/sy_APK/date/V1_1_18/dct_model.php", p -> StubServer.record(
                "SELECT * FROM device_current_transformer WHERE id = ?", p.get("dct_id_1803")));

        StubServer.table("device_power_transforme", "dpt_com_name, dpt_model, dpt_high_vol_sid_vol, dpt_medium_vol_sid_vol,"
                + " dpt_low_vol_sid_vol, dpt_rat_cap, dpt_tap_joi, dpt_con_gro, dpt_no_loa_los, dpt_loa_los, dpt_no_loa_cur,"
                + " dpt_sho_cir_imp, dpt_bod_wei, dpt_wei_ins_oil, dpt_tot_wei, dpt_rule_a_cap, dpt_rule_b_cap,"
                + " dpt_ove_dim_l_cap_len, dpt_ove_dim_w_cap_len, dpt_ove_dim_h_cap_len, dpt_sou_pow_lev, dpt_num_fan_pow,"
                + " dpt_ene_eff_lev, dpt_notes");
        StubServer.route("/sy_APK/date/device_power_transforme_dpt_model.php", p -> StubServer.list("、",
                "SELECT id, dpt_model FROM device_power_transforme WHERE dpt_com_name = ? ORDER BY id", p.get("dpt_com_name")));
        StubServer.route("/sy_APK/date/device_power_transforme.php", p -> StubServer.record(
                "SELECT * FROM device_power_transforme WHERE id = ?", p.get("device_power_transforme_id")));

        String zll1 = "";
        String zll10 = "";
        for (String place : new String[]{"Kq", "Tr", "KqGd", "TrGd"}) {
            zll1 += " Zll_" + place + "_Dx_Sj, Zll_" + place + "_Dx_Px, Zll_" + place + "_2x_Fl, Zll_" + place + "_35x_Fl,";
            zll10 += " Zll_" + place + "_Dx_1D_Sj, Zll_" + place + "_Dx_2D_Sj, Zll_" + place + "_Dx_1D_Px, Zll_" + place + "_Dx_2D_Px, Zll_" + place + "_3x_Fl,";
        }
        StubServer.table("power_1kv_cable", "Xh, Jyhxmc, Dxbcjmj, Dtwj_Zx, Dtwj_Zxx, Jyhd_Zx, Jyhd_Zxx, Ncchf, Gdhd, Gszj, Jydy, Hthd,"
                + " Dljswj, Zjbj, Dljszl," + zll1 + " Bz");
        StubServer.table("power_10kv_cable", "Xh, Jydy, Dxbcjm, Jyhd, Glthd, Gdhd, Gszj, Hthd, Dljswj, Dljsdz, Zxzjbj, Jyhxmc," + zll10 + " Bz");
        cable("power_1kv_cable", "Dxbcjmj");
        cable("power_10kv_cable", "Dxbcjm");

        StubServer.table("power_bus_bar", "pdb_name, pdb_rat_vol, pdb_size, pdb_shape, pdb_material, pdb_ins_mat, pdb_env_temperature_loc,"
                + " pdb_per_lon_ope_temperature, pdb_ins_env, pdb_out_dia, pdb_in_dia, pdb_wall_thi, pdb_sec_are, pdb_cur_den,"
                + " pdb_1min_pow_fre_wit_vol, pdb_4s_eff_val_the_sta_cur, pdb_pea_val_dyn_sta_cur, pdb_par_dis_cap,"
                + " pdb_temperature_rise, pdb_pha_spa, pdb_ac_zll_1_hor, pdb_ac_zll_1_ver, pdb_ac_zll_2_hor, pdb_ac_zll_2_ver,"
                + " pdb_ac_zll_3_hor, pdb_ac_zll_3_ver, pdb_ac_zll_4_hor, pdb_ac_zll_4_ver, pdb_ac_zll_cir, pdb_dc_zll_cir,"
                + " pdb_sin_wei, pdb_refer_stand, pdb_dat_sou, pdb_notes");
        StubServer.route("/sy_APK/date/power_bus_bar_pdb_size.php", p -> StubServer.list("、",
                "SELECT id, pdb_size FROM power_bus_bar WHERE pdb_name = ? ORDER BY id", p.get("pdb_name")));
        StubServer.route("/sy_APK/date/power_bus_bar.php", p -> StubServer.record(
                "SELECT * FROM power_bus_bar WHERE id = ?", p.get("power_bus_bar_id")));

        StubServer.table("overhead_insulated_cable", "oic_model, oic_comp_name, oic_vol_lev, oic_con_mat, oic_nom_cro_sec_area,"
                + " oic_nom_cro_sec_area_al_st, oic_out_dia_con_com, oic_ins_thi, oic_ref_out_dia, oic_con_shi, oic_inn_shi_thi,"
                + " oic_20_max_con_res_al, oic_20_max_con_res_har_cu, oic_20_max_con_res_sof_cu, oic_70_min_ins_res,"
                + " oic_90_min_ins_res, oic_num_dia_al_str, oic_num_dia_ste_str, oic_calc_ten_for, oic_sin_qua,"
                + " oic_car_cap_cu_not_exp_tosol_rad, oic_car_cap_al_not_exp_tosol_rad, oic_car_cap_cu_exp_tosol_rad,"
                + " oic_car_cap_al_exp_tosol_rad, oic_notes");
        StubServer.route("/sy_APK/date/overhead_insulated_cable_oic_model.php", p -> StubServer.list("、",
                "SELECT id, oic_model FROM overhead_insulated_cable WHERE oic_comp_name = ? ORDER BY id", p.get("oic_comp_name")));
        StubServer.route("/sy_APK/date/overhead_insulated_cable.php", p -> StubServer.record(
                "SELECT * FROM overhead_insulated_cable WHERE id = ?", p.get("overhead_insulated_cable_id")));

        StubServer.table("power_overhead_stranded_wire", "OSW_name, OSW_model, OSW_nom_cro, OSW_str_al, OSW_sup_lin, OSW_str_cu, OSW_hose,"
                + " OSW_out_dia, OSW_20dc_res, OSW_rat_ten_str, OSW_1175_rat_ten_str, OSW_1270_rat_ten_str, OSW_1370_rat_ten_str,"
                + " OSW_1470_rat_ten_str, OSW_1570_rat_ten_str, OSW_cal_wei, OSW_fin_ela_coe, OSW_coe_exp, OSW_70ac_all_cu_cap,"
                + " OSW_80ac_all_cu_cap, OSW_dat_sou, OSW_ref_sta, OSW_notes");
        StubServer.route("/sy_APK/date/power_overhead_stranded_wire_OSW_model.php", p -> StubServer.list("、",
                "SELECT id, OSW_model FROM power_overhead_stranded_wire WHERE OSW_name = ? ORDER BY id", p.get("OSW_name")));
        StubServer.route("/sy_APK/date/power_overhead_stranded_wire.php", p -> StubServer.record(
                "SELECT * FROM power_overhead_stranded_wire WHERE id = ?", p.get("power_overhead_stranded_wire_id")));
    }

    /** A cable page's three paths: its cable forms (names only, sent back as the form), the cores × section of one form, one record. */
    private static void cable(String table, String section) {
        StubServer.route("/sy_APK/date/" + table + "_Jyhxmc.php", p -> StubServer.names(
                "SELECT Jyhxmc FROM " + table + " GROUP BY Jyhxmc ORDER BY MIN(id)"));
        StubServer.route("/sy_APK/date/" + table + "_Dxbcjmj.php", p -> StubServer.list("、",
                "SELECT id, " + section + " FROM " + table + " WHERE Jyhxmc = ? ORDER BY id", p.get(table + "_Jyhxmc")));
        StubServer.route("/sy_APK/date/" + table + ".php", p -> StubServer.record(
                "SELECT * FROM " + table + " WHERE id = ?", p.get(table + "_id")));
    }
}
