//! Stand-in for the native `lwk` library: payment exports.

#![allow(unused_variables)]
use crate::ffi::*;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_bip21(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_bip21(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip21_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_amount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_as_str(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_label(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_lightning(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_message(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_offer(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_payjoin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_payjoin_output_substitution(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip21_silent_payment_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_bip321(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_bip321(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bip321_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_amount(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_ark(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_as_str(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_label(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_lightning(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_message(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_offer(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_payjoin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_payjoin_output_substitution(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bip321_silent_payment_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_bolt11invoice(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_bolt11invoice(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bolt11invoice_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_amount_milli_satoshis(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_expiry_time(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_invoice_description(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_min_final_cltv_expiry_delta(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_network(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payee_pub_key(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payment_hash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_payment_secret(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_timestamp(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bolt11invoice_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_currencycode(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_currencycode(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_currencycode_new(_alpha3: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_alpha3(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_exp(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_name(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_eq(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_currencycode_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_lightningpayment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_lightningpayment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lightningpayment_from_bolt11_invoice(_invoice: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lightningpayment_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lightningpayment_bolt11_invoice(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_payment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_payment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_payment_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip21(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip321(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bip353(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_bitcoin_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_kind(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_invoice(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_offer(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lightning_payment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_liquid_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_liquid_bip21(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_payment_lnurl(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_posconfig(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_posconfig(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_decode(_encoded: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_new(_descriptor: u64, _currency: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_posconfig_with_options(_descriptor: u64, _currency: u64, _showGear: RustBuffer, _showDescription: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_currency(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_descriptor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_encode(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_show_description(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_show_gear(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_eq(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_posconfig_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }
