//! Stand-in for the native `lwk` library: address exports.

#![allow(unused_variables)]
use crate::ffi::*;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_address(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_address_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_is_blinded(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_network(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_qr_code_text(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_qr_code_uri(_ptr: u64, _pixelPerModule: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_script_pubkey(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_to_unconfidential(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_bitcoinaddress(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_bitcoinaddress(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bitcoinaddress_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bitcoinaddress_is_mainnet(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bitcoinaddress_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_network(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_network(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_mainnet(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_regtest(_policyAsset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_regtest_default(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_testnet(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_default_electrum_client(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_default_esplora_client(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_genesis_block_hash(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_is_mainnet(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_policy_asset(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_tx_builder(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_eq_eq(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_eq_ne(_ptr: u64, _other: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_script(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_script(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_empty(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_new(_hex: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_new_op_return(_data: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_is_provably_unspendable(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_jet_sha256_hex(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_to_asm(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_is_provably_segwit(_scriptPubkey: u64, _redeemScript: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }
