// Part of the stand-in for the app's PHP server (see StubServer.java): the online catalogue of steel
// profiles, I-beams, insulators, fittings (金具), pipe material and concrete poles. One table per
// kind of record, an auto id first, then the columns in the field order the app's page reads; a
// record reply is that row "#f#"-joined, a model list is "id.model" (profiles) or "id、model" items.
package stubserver;

class HardwareRoutes {
    static void register() throws Exception {
        StubServer.table("hardware", "hardware_type hardware_model hardware_model_abbreviation hardware_size_a hardware_size_b"
                + " hardware_size_c hardware_size_R hardware_Zinc_Coating_Coefficient hardware_single_weight"
                + " hardware_Pic_URL hardware_Referenced_Standards hardware_notes");
        StubServer.table("i_beam_hardware", "hardware_type hardware_model hardware_size_h hardware_size_b hardware_size_d"
                + " hardware_size_t hardware_size_r hardware_size_r1 hardware_size_s hardware_single_weight"
                + " hardware_Pic_URL hardware_refe_stan hardware_notes");
        StubServer.table("insulator", "ins_type ins_model ins_a_caps_size ins_b_caps_size ins_c_caps_size ins_d_caps_size"
                + " ins_e_caps_size ins_r_caps_size ins_r1_caps_size ins_r2_caps_size ins_rat_vol ins_nom_cre_dis"
                + " ins_con_typ_mar ins_rat_ele_fai_loa ins_ten_loa_one_by_one ins_ben_fai_loa ins_pow_fre_wit_vol_dry"
                + " ins_pow_fre_wit_vol_wet ins_pow_fre_wet_fla_vol ins_fre_bre_vol ins_lig_imp_wit_vol_dry"
                + " ins_lig_imp_wit_vol_wet ins_pow_fre_bre_vol ins_gro_tes_vol ins_hal_ful_wav_imp_fla_vol"
                + " ins_1mhz_max_rad_int_vol ins_sin_wei ins_ref_sta ins_img_path ins_notes");
        StubServer.table("jj", "jj_type jj_name jj_model jj_A_Cap jj_B_Cap jj_b jj_b1 jj_C_Cap jj_C1_Cap jj_C2_Cap jj_d jj_d1"
                + " jj_D_Cap jj_D1_Cap jj_D2_Cap jj_D3_Cap jj_M_Cap jj_H_Cap jj_H1_Cap jj_L_Cap jj_L1_Cap"
                + " jj_L1_GreaterEqual_Cap jj_L2_Cap jj_L3_Cap jj_R_Cap jj_R1_Cap jj_R2_Cap jj_R3_Cap jj_R4_Cap jj_R5_Cap"
                + " jj_S_Cap jj_W_Cap jj_Dia jj_Dia1 jj_Cond_Dia jj_Conn_Mark jj_Nom_fai_load jj_Nom_ten_load"
                + " jj_X_Nom_fai_load jj_Y_Nom_fai_load jj_Z_Nom_fai_load jj_Grip jj_Wir_Dia_main jj_Wir_Dia_branch"
                + " jj_Wir_Area_main jj_Wir_Area_branch jj_Wir_Model jj_Wir_Striplength jj_Material_quality jj_Mass"
                + " jj_Bolt_Num jj_Pic_URL jj_Ins_Tor jj_Refer_stand jj_Remarks");
        StubServer.table("pipeMater", "pm_chemical_name pm_other_name pm_model pm_english_abbrev pm_nom_out_diam"
                + " pm_nom_inner_diam pm_nom_wall_thick pm_nom_length1 pm_remark");
        StubServer.table("pole", "pole_name pole_model pole_shape pole_stress_mode pole_length1 pole_taper pole_diameter"
                + " pole_root_diameter pole_reinforcement pole_cracking_moment pole_weight1 pole_material pole_remarks");

        String date = "/sy_APK/date/";
        StubServer.route(date + "hardware_model.php", p -> StubServer.list(".",
                "SELECT id, hardware_model FROM hardware WHERE hardware_type = ? ORDER BY id", p.get("hardware_type")));
        StubServer.route(date + "hardware.php", p -> StubServer.record("SELECT * FROM hardware WHERE id = ?", p.get("id")));
        StubServer.route(date + "hardware/i_beam_hardware_model.php", p -> StubServer.list("、",
                "SELECT id, hardware_model FROM i_beam_hardware WHERE hardware_type = ? ORDER BY id",
                p.get("i_beam_hardware_type_32")));
        StubServer.route(date + "hardware/i_beam_hardware.php", p -> StubServer.record(
                "SELECT * FROM i_beam_hardware WHERE id = ?", p.get("i_beam_hardware_id_33")));
        StubServer.route(date + "insulator_model.php", p -> StubServer.list("、",
                "SELECT id, ins_model FROM insulator WHERE ins_type = ? ORDER BY id", p.get("ins_type")));
        StubServer.route(date + "insulator.php", p -> StubServer.record("SELECT * FROM insulator WHERE id = ?", p.get("ins_id")));
        StubServer.route(date + "jj_name.php", p -> StubServer.names(
                "SELECT jj_name FROM jj WHERE jj_type = ? GROUP BY jj_name ORDER BY MIN(id)", p.get("jj_type")));
        StubServer.route(date + "jj_model.php", p -> StubServer.list("、",
                "SELECT id, jj_model FROM jj WHERE jj_name = ? ORDER BY id", p.get("jj_name")));
        StubServer.route(date + "jj.php", p -> StubServer.record("SELECT * FROM jj WHERE id = ?", p.get("jj_id")));
        StubServer.route(date + "pipeMater_pm_chemical_name.php", p -> StubServer.names(
                "SELECT pm_chemical_name FROM pipeMater GROUP BY pm_chemical_name ORDER BY MIN(id)"));
        StubServer.route(date + "pipeMater_pm_model.php", p -> StubServer.list("、",
                "SELECT id, pm_model FROM pipeMater WHERE pm_chemical_name = ? ORDER BY id",
                p.get("pipeMater_pm_chemical_name")));
        StubServer.route(date + "pipeMater.php", p -> StubServer.record(
                "SELECT * FROM pipeMater WHERE id = ?", p.get("pipeMater_id")));
        StubServer.route(date + "pole_name.php", p -> StubServer.names(
                "SELECT pole_name FROM pole GROUP BY pole_name ORDER BY MIN(id)"));
        StubServer.route(date + "pole_model.php", p -> StubServer.list("、",
                "SELECT id, pole_model FROM pole WHERE pole_name = ? ORDER BY id", p.get("pole_name")));
        StubServer.route(date + "pole.php", p -> StubServer.record("SELECT * FROM pole WHERE id = ?", p.get("pole_id")));
    }
}
