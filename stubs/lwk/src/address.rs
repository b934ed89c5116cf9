//! Stand-in for the native `lwk` library: address exports.

#![allow(unused_variables)]
use crate::ffi::*;

#[derive(Clone, Copy, PartialEq, Eq, Debug)]
pub enum NetKind { Liquid, LiquidTestnet, ElementsRegtest }

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Network { pub kind: NetKind, pub policy_asset: [u8; 32] }

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Script(pub Vec<u8>);

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Address { pub kind: NetKind, pub script: Script, pub blinding_pubkey: Option<[u8; 33]> }

fn asset(hex: &str) -> [u8; 32] {
    from_hex_rev32(hex).unwrap()
}

impl Network {
    pub fn mainnet() -> Network {
        Network { kind: NetKind::Liquid, policy_asset: asset("6f0279e9ed041c3d710a9f57d0c02928416460c4b722ae3457a11eec381c526d") }
    }
    pub fn testnet() -> Network {
        Network { kind: NetKind::LiquidTestnet, policy_asset: asset("144c654344aa716d6f3abcc1ca90e5641e4e2a7f633bc09fe3baf64585819a49") }
    }
    pub fn regtest_default() -> Network {
        Network { kind: NetKind::ElementsRegtest, policy_asset: asset("5ac9f65c0efcc4775e0baec4ec03abdde22473cd3cf33c0419ca290e0751b225") }
    }
    pub fn is_mainnet(&self) -> bool {
        self.kind == NetKind::Liquid
    }
}

impl Address {
    pub fn parse(s: &str) -> Res<Address> {
        err(format!("invalid address: {}", s))
    }
    pub fn from_script(script: &Script, blinding_pubkey: Option<[u8; 33]>, kind: NetKind) -> Option<Address> {
        Some(Address { kind, script: script.clone(), blinding_pubkey })
    }
    pub fn to_unconfidential(&self) -> Address {
        Address { blinding_pubkey: None, ..self.clone() }
    }
}

impl std::fmt::Display for Address {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}", to_hex(&self.script.0))
    }
}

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
